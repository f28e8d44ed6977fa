/*
 * Rebuilds a ConfigRecord from a SafeParcel-encoded Parcel by reading tagged fields up to the end
 * of the object header. Fields may arrive in any order. Fields 1 and 2 are longs, 3 is a boolean,
 * 4 to 6 and 8 are strings and 7 is a Bundle. A field that is absent keeps its default of 0, false
 * or null.
 */
package app.measurement.proto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where this object's data ends, which
    // bounds the loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    long firstNumber = 0L;
    long secondNumber = 0L;
    String firstText = null;
    String secondText = null;
    String thirdText = null;
    boolean flag = false;
    Bundle bundle = null;
    String fourthText = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // The id taken from each field header selects the target variable, so a later duplicate of
      // the same id overwrites the earlier value.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          firstNumber = SafeParcelReader.readLong(parcel, header);
          break;
        case 2:
          secondNumber = SafeParcelReader.readLong(parcel, header);
          break;
        case 3:
          flag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          firstText = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          secondText = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          thirdText = SafeParcelReader.createString(parcel, header);
          break;
        case 7:
          bundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 8:
          fourthText = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their encoded size, so fields added by a newer writer don't
          // break reading.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the computed end, so a malformed length is detected
    // here rather than ignored.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow the field ids 1 to 8 in order: the two longs, the flag, three strings, the
    // bundle, then the last string.
    return new ConfigRecord(firstNumber, secondNumber, flag, firstText, secondText, thirdText, bundle, fourthText);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConfigRecord[size];
  }
}
