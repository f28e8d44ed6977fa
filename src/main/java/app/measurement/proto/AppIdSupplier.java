/*
 * Exposes a shared INSTANCE whose untyped get() forwards to a supplier that the constructor builds
 * once by passing an AppIdProvider through InstanceSupplier and Suppliers.memoize.
 */
package app.measurement.proto;

import app.common.util.Suppliers;

public final class AppIdSupplier implements Supplier {
    public static final AppIdSupplier INSTANCE = new AppIdSupplier();
    public final Supplier<AppIdValue> supplier;

    public AppIdSupplier() {
        this.supplier = Suppliers.memoize(new InstanceSupplier<>(new AppIdProvider()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
