/*
 * Carries a view's parent saved state plus a map of named Bundles through a Parcel, so separate
 * components can each keep their own state under a string key. Writing stores the parent's data
 * first, then a count, a string array of keys and a typed Bundle array. Reading must consume these
 * in the same order to rebuild the map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.SimpleArrayMap;
import android.support.v4.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
  /**
   * A ClassLoaderCreator lets the framework's class loader reach the parent state. The plain
   * createFromParcel passes null instead.
   */
  public static final Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new ExtendableSavedState(in, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
      return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
    }
  };
  /**
   * The map itself can be modified even though the field is final, so entries added before
   * writeToParcel are what get parceled.
   */
  public final SimpleArrayMap<String, Bundle> savedStates;

  private ExtendableSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    // The count read first sizes both arrays. keys[i] pairs with states[i] because the writer
    // fills both arrays from the same map index.
    final int size = in.readInt();
    final String[] keys = new String[size];
    in.readStringArray(keys);
    final Bundle[] states = new Bundle[size];
    in.readTypedArray(states, Bundle.CREATOR);
    this.savedStates = new SimpleArrayMap<>(size);
    for (int i = 0; i < size; i++) {
      savedStates.put(keys[i], states[i]);
    }
  }

  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    this.savedStates = new SimpleArrayMap<>();
  }

  @Override
  public void writeToParcel(Parcel dest, int flag) {
    super.writeToParcel(dest, flag);
    final int size = this.savedStates.size();
    dest.writeInt(size);
    final String[] keys = new String[size];
    final Bundle[] states = new Bundle[size];
    for (int i = 0; i < size; i++) {
      keys[i] = this.savedStates.keyAt(i);
      states[i] = this.savedStates.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(states, 0);
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.savedStates + "}";
  }

}
