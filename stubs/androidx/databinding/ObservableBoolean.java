// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served): a
// boolean holder that notifies its callbacks when the value changes, or when one of the
// observables it depends on changes (for subclasses that compute get()).
package androidx.databinding;

/**
 * Not Parcelable or Serializable and no BaseObservableField subclass, unlike the library class.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    /**
     * A flag whose value is derived from the given observables: any change in one of them is
     * reported as a change of this flag.
     */
    public ObservableBoolean(Observable... dependencies) {
        dependOn(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it differs from the stored one.
     */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
