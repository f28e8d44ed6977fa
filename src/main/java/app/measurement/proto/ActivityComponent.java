/*
 * Holds the measurement context it was built with.
 */
package app.measurement.proto;

public final class ActivityComponent {
    public final MeasurementContext client;

    public ActivityComponent(final MeasurementContext client) {
        this.client = client;
    }
}
