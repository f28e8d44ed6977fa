/*
 * Configuration message with optional Settings and AppInfo sub-messages, an opt-out flag and an
 * app id string. Each has method tests one bit of bitField0: 0x1 for settings, 0x2 for app info,
 * 0x4 for opt-out and 0x8 for app id. The sub-message getters fall back to the type's default
 * instance when the field is null. dispatch maps the 1-based runtime codes to byte 1, schema info,
 * a new message, a ConfigBuilder or the default instance, and returns null for all others.
 */
package app.measurement.proto;

public final class UploadConfig extends GeneratedMessage<UploadConfig, ConfigBuilder> implements MessageLite {
    private static final UploadConfig defaultInstance;
    private int bitField0;
    private Settings settings;
    private AppInfo appInfo;
    private boolean optOut;
    private String appId = "";

    @Override
    public final Object dispatch(final int methodToInvoke, final Object o, final Object o2) {
        // Operation codes are 1-based
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }


            case 2: {
                final Object[] array = {"", "", "", "", ""};
                return new RawMessageInfo(UploadConfig.defaultInstance, "", array);
            }


            case 3: {
                return new UploadConfig();
            }

            case 4: {
                return new ConfigBuilder(null);
            }

            case 5: {
                return UploadConfig.defaultInstance;
            }
        }
        return null;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final Settings getSettings() {
        return (this.settings == null) ? Settings.getDefaultInstance() : this.settings;
    }
    public final boolean hasAppInfo() {
        return (this.bitField0 & 0x2) != 0x0;
    }
    public final AppInfo getAppInfo() {
        return (this.appInfo == null) ? AppInfo.getDefaultValue() : this.appInfo;
    }
    public final boolean hasOptOut() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final boolean getOptOut() {
        return this.optOut;
    }

    public static UploadConfig getDefaultInstance() {
        return UploadConfig.defaultInstance;
    }

    public static UploadConfig getDefaultValue() {
        return UploadConfig.defaultInstance;
    }

    public final boolean hasAppId() {
        return (this.bitField0 & 0x8) != 0x0;
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * Stores the id and then sets bit 0x8, so hasAppId becomes true even when the stored string
     * equals the initial empty value.
     */
    public static void setAppId(final UploadConfig uploadConfig, final String appId) {
        uploadConfig.appId = appId;
        uploadConfig.bitField0 |= 0x8;
    }



    static {
        // Builds and registers the shared default instance at class load; getDefaultInstance and
        // getDefaultValue both return this same object.
        GeneratedMessage.registerDefaultInstance(UploadConfig.class, defaultInstance = new UploadConfig());
    }
}
