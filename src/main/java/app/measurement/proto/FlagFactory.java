/*
 * Creates typed flags bound to one URI: each call returns a new LongFlag or BooleanFlag holding
 * this factory, the flag name and the boxed default value.
 */
package app.measurement.proto;

import android.net.Uri;

public final class FlagFactory {
    public final Uri uri;

    public final Flag<Long> getLongFlag(String name, long value) {
        return new LongFlag(this, name, Long.valueOf(value));
    }

    public final Flag<Boolean> getBooleanFlag(String name, boolean value) {
        return new BooleanFlag(this, name, Boolean.valueOf(value));
    }

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }
}
