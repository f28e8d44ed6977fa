package app.measurement.proto;

public final class BooleanFlag extends Flag<Boolean> {
    public BooleanFlag(final FlagFactory factory, final String name, final Boolean defaultValue) {
        super(factory, name, defaultValue);
    }
}
