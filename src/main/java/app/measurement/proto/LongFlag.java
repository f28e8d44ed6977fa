/*
 * A flag whose loaded text is parsed as a decimal long; text that is not a number throws
 * NumberFormatException.
 */
package app.measurement.proto;

public final class LongFlag extends Flag<Long> {
    public LongFlag(final FlagFactory factory, final String name, final Long defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    protected Long parse(final String value) {
        return Long.valueOf(value);
    }
}
