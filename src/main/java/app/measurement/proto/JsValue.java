/*
 * Values that convert to a number, boolean or primitive, call functions by name and iterate their
 * keys; UNDEFINED is one shared instance.
 */
package app.measurement.proto;

import java.util.Iterator;
import java.util.List;

public interface JsValue {
    JsValue UNDEFINED = new UndefinedValue();

    Double toDouble();

    Boolean toBoolean();

    JsValue callFunction(String name, JsCallContext context, List<JsValue> args);

    String typeName();

    JsValue toPrimitive();

    Iterator<JsValue> keysIterator();
}
