/*
 * A flag whose loaded text becomes true only for "true" in any letter case; any other text gives
 * false.
 */
package app.measurement.proto;

public final class BooleanFlag extends Flag<Boolean> {
    public BooleanFlag(final FlagFactory factory, final String name, final Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    protected Boolean parse(final String value) {
        return Boolean.valueOf(value);
    }
}
