// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served): a value
// holder that notifies its callbacks when the value changes, or when one of the observables it
// depends on changes (for subclasses that compute get()).
package androidx.databinding;

/**
 * Neither Serializable nor a BaseObservableField subclass, unlike the library class.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    /**
     * A field whose value is derived from the given observables: any change in one of them is
     * reported as a change of this field.
     */
    public ObservableField(Observable... dependencies) {
        dependOn(dependencies);
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it is a different object.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
