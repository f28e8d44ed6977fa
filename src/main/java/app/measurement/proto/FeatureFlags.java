/*
 * A message with no fields. Dispatch returns a new instance for code 4, a new MessageBuilder for
 * code 5 and the default registered at class load for code 6.
 */
package app.measurement.proto;

public final class FeatureFlags extends GeneratedMessage<FeatureFlags, MessageBuilder> implements MessageLite {
    private static final FeatureFlags defaultInstance;

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            case 3: {
                return new FeatureFlags();
            }

            case 4: {
                return new MessageBuilder();
            }

            case 5: {
                return FeatureFlags.defaultInstance;
            }
        }
        // Codes 1 to 3 and any code above 6 get null.
        return null;
    }

    public static FeatureFlags defaultInstance() {
        return FeatureFlags.defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(FeatureFlags.class, defaultInstance = new FeatureFlags());
    }
}
