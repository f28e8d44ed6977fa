/*
 * Builder for AppInfo messages that starts from AppInfo's default instance.
 */
package app.measurement.proto;

public final class AppInfoBuilder extends AbstractBuilder<AppInfo, AppInfoBuilder> implements MessageLite {
    public AppInfoBuilder() {
        super(AppInfo.getDefaultInstance());
    }

}
