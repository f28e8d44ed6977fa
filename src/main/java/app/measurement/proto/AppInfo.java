/*
 * A message with no fields. Its dispatch answers three operations: a new instance, a new builder
 * and the shared default instance, which is registered when the class loads.
 */
package app.measurement.proto;

public final class AppInfo extends GeneratedMessage<AppInfo, AppInfoBuilder> implements MessageLite {
    private static final AppInfo defaultInstance;

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            // This is code 4, NEW_MUTABLE_INSTANCE, which builders use to get a fresh message.
            case 3: {
                return new AppInfo();
            }

            // This is code 5, NEW_BUILDER, reached through createBuilder.
            case 4: {
                return new AppInfoBuilder();
            }

            case 5: {
                return AppInfo.defaultInstance;
            }
        }
        // Codes 1 to 3 and any code above 6 get null.
        return null;
    }

    public static AppInfo getDefaultInstance() {
        return AppInfo.defaultInstance;
    }

    public static AppInfo getDefaultValue() {
        return AppInfo.defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(AppInfo.class, defaultInstance = new AppInfo());
    }
}
