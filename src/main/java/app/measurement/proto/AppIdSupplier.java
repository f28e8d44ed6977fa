package app.measurement.proto;

import app.common.util.Suppliers;

public final class AppIdSupplier implements Supplier {
    public static final AppIdSupplier INSTANCE = new AppIdSupplier();
    public final Supplier<AppIdValue> supplier;

    public AppIdSupplier() {
        AppIdProvider provider = new AppIdProvider();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(provider);
        this.supplier = Suppliers.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
