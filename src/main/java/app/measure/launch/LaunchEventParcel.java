package app.measure.launch;

/**
 * The app launch that an AppLaunchTask hands to the service.
 */
public final class LaunchEventParcel {
}
