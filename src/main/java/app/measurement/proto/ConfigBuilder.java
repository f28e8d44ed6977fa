/*
 * Builds UploadConfig messages, starting from a new mutable instance of the default.
 */
package app.measurement.proto;

public final class ConfigBuilder extends AbstractBuilder<UploadConfig, ConfigBuilder> implements MessageLite {
    public ConfigBuilder(final ExtensionRegistry extensionRegistry) {
        super(UploadConfig.getDefaultInstance());
    }
}
