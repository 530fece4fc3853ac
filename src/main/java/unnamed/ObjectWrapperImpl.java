/*
 * Carries any object across a binder interface as an IObjectWrapper. wrap stores the value in a
 * local stub. unwrap returns the value directly for such a stub; for any other wrapper it reads
 * the value from the binder object's one non-synthetic declared field by reflection.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.lang.reflect.Field;

@KeepForSdk
public final class ObjectWrapperImpl<T> extends IObjectWrapper.Stub {
  private final T value;

  private ObjectWrapperImpl(T value) {
    this.value = value;
  }

  @KeepForSdk
  public static <T> IObjectWrapper wrap(T value) {
    return new ObjectWrapperImpl<>(value);
  }

  @KeepForSdk
  public static <T> T unwrap(IObjectWrapper wrapper) {
    // Wrappers from this class skip reflection. The cast to T is unchecked, so a wrong T only
    // fails where the caller uses the result.
    if (wrapper instanceof ObjectWrapperImpl) {
      return ((ObjectWrapperImpl<T>) wrapper).value;
    }

    // Remote wrapper: read the single non-synthetic field of the binder via reflection
    IBinder asBinder = wrapper.asBinder();
    Field[] declaredFields = asBinder.getClass().getDeclaredFields();
    Field field = null;
    int num_candidates = 0;
    int num_fields = declaredFields.length;
    // Counts the non-synthetic fields and keeps the last one seen; synthetic fields are ignored.
    for (int i = 0; i < num_fields; i++) {
      Field field2 = declaredFields[i];
      if (!field2.isSynthetic()) {
        ++num_candidates;
        field = field2;
      }
    }

    int candidates = num_candidates;
    StringBuilder sb;
    // Zero or several candidate fields are rejected. The message reports the total declared field
    // count, synthetic fields included.
    if (candidates != 1) {
      sb = new StringBuilder(64);
      throw new IllegalArgumentException(sb.append("Unexpected number of IObjectWrapper declared fields: ").append(num_fields).toString());
    }

    // A field whose accessible flag is already set is rejected before setAccessible(true) opens it
    // for reading.
    if (field.isAccessible()) {
      sb = new StringBuilder("IObjectWrapper declared field not private!");
      throw new IllegalArgumentException(sb.toString());
    }

    field.setAccessible(true);
    try {
      // A NullPointerException or access failure while reading is rethrown as
      // IllegalArgumentException with the cause attached.
      return (T) field.get(asBinder);
    } catch (NullPointerException npe1) {
      throw new IllegalArgumentException("Binder object is null.", npe1);
    } catch (IllegalAccessException iae) {
      throw new IllegalArgumentException("Could not access the field in remoteBinder.", iae);
    }
  }
}
