// Stand-in for the data-binding runtime library, written from what the generated classes call.
package android.databinding;

/** An observable object reference; set notifies only when the reference changes. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
