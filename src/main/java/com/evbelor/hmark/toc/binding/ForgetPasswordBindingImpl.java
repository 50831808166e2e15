/*
 * Two-way binds a password-reset form to a ForgetPwdViewModel. The model's four LiveData strings
 * (account, verify code, password, confirm password) fill the edit texts, and four listeners write
 * user edits back into them. executeBindings reads the LiveData objects, registers them as
 * observed slots 0 to 3, derives whether the confirm button and title are enabled, and then sets
 * text only on the fields whose own bit, the viewModel bit or the initial bit is set. When an
 * observed LiveData changes, onFieldChange turns its slot into a dirty bit, so later passes
 * refresh only the views that depend on it. Every dirty-flag read and write holds this object's
 * lock.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.forget.ForgetPwdViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.PasswordEditText;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding  {

    /**
     * Maps ids of views that have no binding expression but still need fields to their slot in the
     * bindings array, slots 7 to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.guideLineMid, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.llPasswordTip, 10);
        sViewsWithIds.put(R.id.tvPasswordTip, 11);
    }
    private final ConstraintLayout rootLayout;

    public ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: slot 0 is the root, 1 to 6 are the views with expressions, and 7 to 11 come
        // from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields; it matches the updateLiveDataRegistration
        // slots 0 to 3 and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[6]
            , (ClearEditText) bindings[1]
            , (EditText) bindings[2]
            , (PasswordEditText) bindings[4]
            , (PasswordEditText) bindings[5]
            , (Guideline) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Clears the lookup tags on the views that carry binding expressions; views found only by
        // id are left as they are.
        this.btnConfirm.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x20 is the initial-binding bit, and every mask tested in executeBindings
                // includes it, so the first pass runs every block.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Writes etAccount's text into viewModel.account on each edit; when the view model or its
     * LiveData is null, the edit is dropped without an error.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.account
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccount() != null
            boolean viewModelGetAccountJavaLangObjectNull = false;
            // viewModel
            ForgetPwdViewModel viewModel = ForgetPasswordBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccount = viewModel.getAccount();

                viewModelGetAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelGetAccountJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, where text-watcher callbacks
                    // run; the new value then comes back through slot 1 as a rebind that sets the
                    // same text on etAccount.
                    viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the account listener, for etCode into viewModel.verifyCode.
     */
    private androidx.databinding.InverseBindingListener codeTextListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.verifyCode
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            ForgetPwdViewModel viewModel = ForgetPasswordBindingImpl.this.mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCode = viewModel.getVerifyCode();

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, for etPassword into viewModel.password.
     */
    private androidx.databinding.InverseBindingListener newPasswordTextListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.password
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            ForgetPwdViewModel viewModel = ForgetPasswordBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, for etConfirmPassword into viewModel.confirmPassword.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordTextListener = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Pushes the edited text into viewModel.confirmPassword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel
            ForgetPwdViewModel viewModel = ForgetPasswordBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * LiveData reports whole-value changes as fieldId 0, and each onChange method turns that into
     * its own bit: confirmPassword 0x1, account 0x2, password 0x4, verifyCode 0x8.
     */
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x32 and 0x3f masks pick up to refresh etAccount, the title and the
     * confirm button.
     */
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the initial bit is set, but because every mask includes 0x20, the next pass
            // rebinds all views and attaches the text listeners again.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any value other than a ForgetPwdViewModel for this id causes a ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A local copy is taken and the field is cleared under the lock, so bits set during
            // the pass wait for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPwdViewModel currentViewModel = mViewModel;
        // viewModel.confirmPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        // viewModel.account
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        // viewModel.password
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        // viewModel.verifyCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        // value of viewModel.confirmPassword
        java.lang.String viewModelConfirmPasswordGetValueViewModelConfirmPasswordCallLiveDataGetValue = null;
        // value of viewModel.account
        java.lang.String viewModelAccountGetValueViewModelAccountCallLiveDataGetValue = null;
        // value of viewModel.password
        java.lang.String viewModelPasswordGetValueViewModelPasswordCallLiveDataGetValue = null;
        // value of viewModel.verifyCode
        java.lang.String viewModelVerifyCodeGetValueViewModelVerifyCodeCallLiveDataGetValue = null;
        boolean tvTitleEnabled = false;

        boolean btnConfirmEnabled = false;

        // 0x3f is every defined bit, so any pending change rereads all four LiveData objects.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (currentViewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = currentViewModel.getConfirmPassword();
                    // read viewModel.account
                    viewModelAccount = currentViewModel.getAccount();
                    // read viewModel.password
                    viewModelPassword = currentViewModel.getPassword();
                    // read viewModel.verifyCode
                    viewModelVerifyCode = currentViewModel.getVerifyCode();
                }
                // Slot numbers must match the onFieldChange cases; passing null for a slot drops
                // the earlier observer in it, so a null view model stops updates from the old
                // LiveData objects.
                updateLiveDataRegistration(0, viewModelConfirmPassword);
                updateLiveDataRegistration(1, viewModelAccount);
                updateLiveDataRegistration(2, viewModelPassword);
                updateLiveDataRegistration(3, viewModelVerifyCode);

                // getValue is null until the LiveData has a value, and that null reaches the text
                // adapters and the enabled checks below.
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGetValueViewModelConfirmPasswordCallLiveDataGetValue = viewModelConfirmPassword.getValue();
                }
                if (viewModelAccount != null) {
                    viewModelAccountGetValueViewModelAccountCallLiveDataGetValue = viewModelAccount.getValue();
                }
                if (viewModelPassword != null) {
                    viewModelPasswordGetValueViewModelPasswordCallLiveDataGetValue = viewModelPassword.getValue();
                }
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGetValueViewModelVerifyCodeCallLiveDataGetValue = viewModelVerifyCode.getValue();
                }

                // 0x32 is the account bit 0x2, the viewModel bit 0x10 and the initial bit 0x20;
                // for example, an account of "" gives false, while null or "abc" gives true.
                if ((dirtyFlags & 0x32L) != 0) {
                    // only an empty account disables it; a missing one does not
                    tvTitleEnabled = !(viewModelAccountGetValueViewModelAccountCallLiveDataGetValue != null
                            && viewModelAccountGetValueViewModelAccountCallLiveDataGetValue.isEmpty());
                }

                // With no view model this stays false; otherwise TextUtils.isEmpty treats null and
                // "" alike, so account "a", code "", password "p", confirm "p" gives false.
                if (currentViewModel != null) {
                    // enabled only when all four fields are filled in
                    btnConfirmEnabled = !(TextUtils.isEmpty(viewModelAccountGetValueViewModelAccountCallLiveDataGetValue)
                            || TextUtils.isEmpty(viewModelVerifyCodeGetValueViewModelVerifyCodeCallLiveDataGetValue)
                            || TextUtils.isEmpty(viewModelPasswordGetValueViewModelPasswordCallLiveDataGetValue)
                            || TextUtils.isEmpty(viewModelConfirmPasswordGetValueViewModelConfirmPasswordCallLiveDataGetValue));
                }
        }
        // The confirm button depends on all four values, so it is refreshed on any bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            this.btnConfirm.setEnabled(btnConfirmEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGetValueViewModelAccountCallLiveDataGetValue);
            this.tvTitle.setEnabled(tvTitleEnabled);
        }
        // Text watchers are attached only on initial-bit passes; the adapter tracks the watcher it
        // added, so a later pass replaces it instead of adding a second one.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, newPasswordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, null, null, confirmPasswordTextListener);
        }
        // 0x38 is the verifyCode bit with the viewModel and initial bits; 0x34 and 0x31 below do
        // the same for password and confirm password.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelVerifyCodeGetValueViewModelVerifyCodeCallLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValueViewModelPasswordCallLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelConfirmPasswordGetValueViewModelConfirmPasswordCallLiveDataGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
    @Override
    public void setViewModel(ForgetPwdViewModel ViewModel) {
        // The field is set before the 0x10 bit, so the next pass reads the new model and registers
        // its LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // The slot number picks the handler; an unknown slot leaves the result false and sets no
        // bit.
        switch (localFieldId) {
            case 0 :
                result = onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 1 :
                result = onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 2 :
                result = onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                break;
            case 3 :
                result = onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
                break;
        }
        return result;
    }
}
