/*
 * Rebuilds a CastDevice from a Parcel in SafeParcelReader's format. It reads the object header to
 * learn where the object ends, then reads field headers one at a time and stores each value by its
 * field id until that end. Fields that never appear keep their initial values. All collected
 * values go to the CastDevice constructor, and newArray supplies typed arrays when Parcel reads
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CastDeviceCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new CastDevice[size];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    // The returned end offset bounds the loop below. Reading past it would consume data that
    // belongs to whatever follows this object in the parcel.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
    ArrayList webImages = null;
    String stringField2 = null;
    String stringField3 = null;
    String stringField4 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField11 = null;
    String stringField12 = null;
    int intField7 = 0;
    int intField9 = 0;
    int intField13 = 0;
    String stringField14 = null;
    byte[] bytesField15 = null;
    String stringField16 = null;
    // Unlike the other ints, field 10 defaults to -1 when the parcel does not carry it.
    int intField10 = -1;
    while (in.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(in);
      // Field ids may arrive in any order. Each case consumes exactly the bytes its header
      // describes, which keeps the position aligned on the next header.
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 2:
          stringField2 = SafeParcelReader.createString(in, readHeader);
          break;
        case 3:
          stringField3 = SafeParcelReader.createString(in, readHeader);
          break;
        case 4:
          stringField4 = SafeParcelReader.createString(in, readHeader);
          break;
        case 5:
          stringField5 = SafeParcelReader.createString(in, readHeader);
          break;
        case 6:
          stringField6 = SafeParcelReader.createString(in, readHeader);
          break;
        case 7:
          intField7 = SafeParcelReader.readInt(in, readHeader);
          break;
        case 8:
          // The WebImage entries are decoded element by element with WebImage.CREATOR.
          webImages = SafeParcelReader.createTypedList(in, readHeader, WebImage.CREATOR);
          break;
        case 9:
          intField9 = SafeParcelReader.readInt(in, readHeader);
          break;
        case 10:
          intField10 = SafeParcelReader.readInt(in, readHeader);
          break;
        case 11:
          stringField11 = SafeParcelReader.createString(in, readHeader);
          break;
        case 12:
          stringField12 = SafeParcelReader.createString(in, readHeader);
          break;
        case 13:
          intField13 = SafeParcelReader.readInt(in, readHeader);
          break;
        case 14:
          stringField14 = SafeParcelReader.createString(in, readHeader);
          break;
        case 15:
          bytesField15 = SafeParcelReader.createByteArray(in, readHeader);
          break;
        case 16:
          stringField16 = SafeParcelReader.createString(in, readHeader);
          break;
        // Ids without a case, such as 1 or anything above 16, are skipped by their header's size,
        // so parcels carrying extra fields still parse.
        default:
          SafeParcelReader.skipUnknownField(in, readHeader);
          break;
      }
    }
    // Throws if the read position does not land exactly on the end offset, which catches a header
    // whose size disagrees with its content.
    SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
    // Arguments follow field ids 2 to 16 in order, with the WebImage list in field 8's slot
    // between intField7 and intField9.
    return new CastDevice(stringField2, stringField3, stringField4, stringField5, stringField6, intField7, webImages, intField9, intField10, stringField11, stringField12, intField13, stringField14, bytesField15, stringField16);
  }
}
