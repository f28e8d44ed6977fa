/*
 * Builder for FeatureFlags messages that starts from the default instance; the registry argument
 * of the second constructor is ignored.
 */
package app.measurement.proto;

public final class MessageBuilder extends AbstractBuilder<FeatureFlags, MessageBuilder> implements MessageLite {

  public MessageBuilder() {
    super(FeatureFlags.defaultInstance());
  }

  public MessageBuilder(ExtensionRegistry extensionRegistry) {
    super(FeatureFlags.defaultInstance());
  }
}
