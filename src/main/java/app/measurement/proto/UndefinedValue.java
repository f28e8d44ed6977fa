/*
 * Models the JavaScript undefined value. It converts to NaN and false, equals any UndefinedValue,
 * reports the type name "undefined" and uses JsValue.UNDEFINED as its primitive. keysIterator
 * returns null, and calling any function throws IllegalStateException naming that function.
 */
package app.measurement.proto;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements JsValue
{
    @Override
    public final Double toDouble() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || o instanceof UndefinedValue;
    }

    @Override
    public final JsValue callFunction(final String s, final JsCallContext jsCallContext, final List<JsValue> list) {
        throw new IllegalStateException(String.format("Undefined has no function %s", s));
    }

    @Override
    public final String typeName() {
        return "undefined";
    }

    @Override
    public final JsValue toPrimitive() {
        return JsValue.UNDEFINED;
    }

    @Override
    public final Iterator<JsValue> keysIterator() {
        return null;
    }
}
