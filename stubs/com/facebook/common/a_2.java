// Stand-in: the list check that app.util.StringHelper.getChecked calls, written from its caller.
package com.facebook.common;

import java.util.List;

public final class a_2 {

    /** Checks that index points into the list; the name tells which value was looked up. */
    public static void Z(String name, int index, List<?> list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException(name + ": index " + index + " out of " + list.size());
        }
    }
}
