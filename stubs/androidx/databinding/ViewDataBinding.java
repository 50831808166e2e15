// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of
// the generated binding classes. It finds the views of an inflated layout (mapBindings), schedules
// and runs executeBindings, and watches the observables and LiveData that a binding registers so
// that a change marks the binding dirty (onFieldChange) and binds again.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

/**
 * Much less than the library class: no unbind, setRootTag, OnRebindCallback, getLifecycleOwner or
 * contained bindings, and nothing here sets the R.id.dataBinding tag that getBinding and
 * mapBindings read, which the library's setRootTag does.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    // One slot per local field id that the binding registers with updateRegistration or
    // updateLiveDataRegistration.
    private final FieldListener[] mLocalFieldObservers;

    private final Handler mUIThreadHandler;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Binds even while the root is detached; the library's runnable instead waits until
            // the root is attached to the window.
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    // Set while a LiveData is being observed: LiveData hands its current value to a new observer
    // at once, which is not a change.
    private boolean mInLiveDataRegisterObserver;

    private LifecycleOwner mLifecycleOwner;

    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(looper);
    }

    /**
     * Writes the values of the binding's expressions into its views; only the parts whose dirty
     * flags are set.
     */
    protected abstract void executeBindings();

    /**
     * True while some dirty flag is set, that is, while the views lag behind the data.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Marks every expression of the binding dirty and schedules a rebind.
     */
    public abstract void invalidateAll();

    /**
     * Sets the variable with the BR id variableId to value. Returns false when the layout
     * declares no variable of that id.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Called when the object registered under localFieldId reports a change of property fieldId
     * (0 for the whole object). Returns true when the binding marked itself dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Binds now, on the calling (UI) thread, if anything is pending. A call from inside
     * executeBindings only schedules another pass.
     */
    public void executePendingBindings() {
        // No OnRebindCallback can hold the pass back, and nothing is forwarded to an enclosing
        // binding, as the library does for an included layout's binding.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings on the UI thread, once however often it is asked. While the
     * lifecycle owner is not started, nothing is scheduled: the binding runs when it starts.
     */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always a Handler post; the library normally posts a Choreographer frame callback, so
        // there the bindings run with the next frame.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * The owner whose lifecycle the LiveData registrations follow. Bindings are held back while it
     * is not started and run when it starts. Null stops observing LiveData.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Watches observable under localFieldId in place of whatever was there. Returns true when the
     * registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateFieldRegistration(localFieldId, observable);
    }

    /**
     * Watches liveData under localFieldId in place of whatever was there, through the lifecycle
     * owner. Returns true when the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateFieldRegistration(localFieldId, liveData);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateFieldRegistration(int localFieldId, Object target) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (target == null) {
            if (listener != null) {
                listener.unregister();
                mLocalFieldObservers[localFieldId] = null;
                return true;
            }
            return false;
        }
        if (listener != null) {
            if (listener.getTarget() == target) {
                return false;
            }
            listener.unregister();
        }
        listener = new FieldListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        boolean result = onFieldChange(localFieldId, object, fieldId);
        if (result) {
            requestRebind();
        }
    }

    /**
     * The value, or false for null, so that an expression over a missing value does not throw.
     */
    public static boolean safeUnbox(Boolean boxed) {
        // Only Boolean and Integer overloads here; the library also has them for Byte, Character,
        // Short, Long, Float and Double.
        return boxed == null ? false : boxed;
    }

    /**
     * The value, or 0 for null.
     */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Collects the views of a freshly inflated layout into an array of numBindings slots. The root
     * (tag "layout/NAME_N") goes to slot N, a view tagged "binding_N" to slot N, and a view whose
     * id is a key of viewsWithIds to the slot mapped to that id. A view already bound elsewhere
     * (it holds a binding under R.id.dataBinding) is left out with its children. Inside a nested
     * layout root (a "layout/" tag below the root) only ids are used, since its "binding_N" tags
     * count in that layout's own slots.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // Takes no IncludedLayouts, unlike the library's mapBindings: an included binding layout
        // gets no binding of its own here, where the library binds it and stores that binding in
        // its slot.
        mapBindings(root, bindings, viewsWithIds, true, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
                                    boolean isRoot, boolean useTags) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        boolean childrenUseTags = useTags;
        // The library keeps reading binding_N tags below a nested layout root; here they are
        // skipped there through childrenUseTags.
        if (tag != null && useTags) {
            if (tag.startsWith(LAYOUT_TAG_PREFIX)) {
                if (isRoot) {
                    int index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
                    isBound = putView(bindings, index, view);
                } else {
                    childrenUseTags = false;
                }
            } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
                int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
                isBound = putView(bindings, index, view);
            }
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0) {
                    putView(bindings, index, view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false, childrenUseTags);
            }
        }
    }

    /**
     * Puts view in slot index unless the slot is taken or out of range. Returns whether index was
     * a valid slot.
     */
    private static boolean putView(Object[] bindings, int index, View view) {
        // Out-of-range indexes are skipped here; the library writes to the array directly and
        // throws for them.
        if (index < 0 || index >= bindings.length) {
            return false;
        }
        if (bindings[index] == null) {
            bindings[index] = view;
        }
        return true;
    }

    /**
     * The decimal number that ends str from position start on, or -1 when there is none.
     */
    private static int parseTagInt(String str, int start) {
        // The library's parser checks no characters and reads any as a digit; here a non-digit or
        // an overflowing number gives -1, so the tag places no view.
        if (start <= 0 || start >= str.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9' || value > (Integer.MAX_VALUE - 9) / 10) {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * Creates the binding of layoutId for an inflated root view, through the application's
     * mapper; a non-null bindingComponent must be a DataBindingComponent.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of "
                    + "DataBindingComponent.");
        }
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The binding held by a root view, or null.
     */
    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    /**
     * Watches one registered Observable or LiveData for a binding, holding the binding weakly so
     * that a data object outliving its views does not keep them; once the binding is gone, the
     * next change unregisters the listener.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {

        private final WeakReference<ViewDataBinding> mBinding;

        private final int mLocalFieldId;

        private Object mTarget;

        private LifecycleOwner mLifecycleOwner;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        Object getTarget() {
            return mTarget;
        }

        void setTarget(Object target) {
            mTarget = target;
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (target instanceof LiveData && mLifecycleOwner != null) {
                ((LiveData<?>) target).observe(mLifecycleOwner, this);
            }
        }

        void unregister() {
            Object target = mTarget;
            mTarget = null;
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else if (target instanceof LiveData) {
                ((LiveData<?>) target).removeObserver(this);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (mTarget instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) mTarget;
                if (mLifecycleOwner != null) {
                    liveData.removeObserver(this);
                }
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            }
            mLifecycleOwner = owner;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (mTarget == sender) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            Object target = mTarget;
            if (target != null) {
                binding.handleFieldChange(mLocalFieldId, target, 0);
            }
        }
    }

    /**
     * Runs the pending bindings when the lifecycle owner starts; requestRebind holds them back
     * before that.
     */
    private static final class OnStartListener implements LifecycleEventObserver {

        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
