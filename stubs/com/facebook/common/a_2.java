// Stand-in: the parcel reader that app.measurement.proto.EventDataCreator and
// app.util.StringHelper call. The parcel calls hand on to SafeParcelReader of
// com.google.android.gms:play-services-basement; Z is written from its caller.
package com.facebook.common;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class a_2 {

    /** Reads the object header and returns the position where the object ends. */
    public static int J(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static long D(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean z(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String o(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle m(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** Skips a field whose id is not known. */
    public static void G(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Checks that reading stopped exactly at the end position. */
    public static void r(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** Checks that index points into the list; the name tells which value was looked up. */
    public static void Z(String name, int index, List<?> list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException(name + ": index " + index + " out of " + list.size());
        }
    }
}
