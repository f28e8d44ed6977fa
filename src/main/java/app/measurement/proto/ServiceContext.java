/*
 * Abstract source of an Android Context and an optional config supplier that implementations may
 * return as null.
 */
package app.measurement.proto;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ServiceContext {
    @Nullable
    public abstract Supplier<ConfigResult<ConfigValue>> getConfigSupplier();

    public abstract Context getContext();

}
