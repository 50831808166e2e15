/*
 * Two-way binds the login form to a PwdLoginViewModel. The account and password LiveData fill the
 * two edit fields, and edits flow back through text watchers. The login button is enabled only
 * when both values are non-empty, and the eye icon shows and toggles the policy-checked flag.
 * LiveData changes arrive through onFieldChange, which sets a dirty bit and returns true so that a
 * rebind is scheduled. The bits are 0x1 account, 0x2 policy checked, 0x4 email (the password
 * field), 0x8 view model and 0x10 full rebind.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.listener.ItemClickListener;
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.PasswordEditText;

import HPRTAndroidSDK.BindingAdapters;

public class LoginPwdBindingImpl extends LoginPwdBinding
    implements ItemClickListener.OnItemClickCallback {

  /**
   * Slots 5 to 11 come from this table. The root at slot 0 and the edit fields, login button and
   * eye icon at slots 1 to 4 are not listed, and the constructor clears their tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTopArea, 5);
    sViewsWithIds.put(R.id.statusBarLine, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ivHead, 8);
    sViewsWithIds.put(R.id.tvRegister, 9);
    sViewsWithIds.put(R.id.tvForget, 10);
    sViewsWithIds.put(R.id.tvPolicy, 11);
  }

  private final ConstraintLayout rootLayout;
  /**
   * Click listener for the eye icon, created with this binding as its callback and the ID 1.
   * onItemClick ignores that ID.
   */
  private final View.OnClickListener mCallback13;
  private final ImageView eyeIcon;

  // Writes the edited account back into the view model
  private InverseBindingListener accountWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      // getTextString reads the field's current text. If the model or its LiveData is null, the
      // edit is dropped without notice.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
      PwdLoginViewModel viewModel = LoginPwdBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelAccount = viewModel.getAccountLiveData();
        if (viewModelAccount != null) {
          viewModelAccount.setValue(callbackArg_0);
        }
      }
    }
  };
  // Writes the edited password back into the view model
  private InverseBindingListener passwordWatcher = new InverseBindingListener() {

    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
      PwdLoginViewModel viewModel = LoginPwdBindingImpl.this.viewModel;
      if (viewModel != null) {
        // The password field is stored in the model's email LiveData, which is the same LiveData
        // that executeBindings reads back into this field.
        MutableLiveData<String> viewModelEmail = viewModel.getEmailLiveData();
        if (viewModelEmail != null) {
          viewModelEmail.setValue(callbackArg_0);
        }
      }
    }
  };

  private long mDirtyFlags = -1L;

  public LoginPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private LoginPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 3 gives one registration slot per LiveData: account at 0, policy
    // checked at 1 and email at 2, matching the IDs that onFieldChange switches on.
    super(bindingComponent, root, 3, (Button) bindings[3], (ConstraintLayout) bindings[5],
        (ClearEditText) bindings[1], (PasswordEditText) bindings[2], (ImageView) bindings[7],
        (ImageView) bindings[8], (View) bindings[6], (TextView) bindings[10],
        (TextView) bindings[11], (TextView) bindings[9]);
    this.loginButton.setTag(null);
    this.accountEdit.setTag(null);
    this.passwordEdit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.eyeIcon = (ImageView) bindings[4];
    this.eyeIcon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    mCallback13 = new ItemClickListener(this, 1);
    synchronized (this) {
      // Only the full-rebind bit is set, and 0x10 is part of every mask in executeBindings, so the
      // first pass updates every view and attaches the watchers and the click listener.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelAccount((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelPolicyChecked((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAccount(MutableLiveData<String> ViewModelAccount, int fieldId) {
    // Only field ID 0 marks the account bit and returns true; any other ID leaves the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPolicyChecked(
      MutableLiveData<Boolean> ViewModelPolicyChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(PwdLoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PwdLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelAccountValue = null;
    PwdLoginViewModel viewModel = this.viewModel;
    boolean viewModelPolicyCheckedValue = false;
    String viewModelEmailValue = null;
    boolean viewModelEnabled = false;
    MutableLiveData<String> viewModelEmailLiveData = null;
    MutableLiveData<Boolean> viewModelPolicyCheckedLiveData = null;
    MutableLiveData<String> viewModelAccountLiveData = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x1d covers account, email, model or a full rebind. Both LiveData are fetched together
      // because the button's enabled state needs both values, even when only one changed.
      if ((dirtyFlags & 0x1dL) != 0) {

        if (viewModel != null) {
          viewModelAccountLiveData = viewModel.getAccountLiveData();
          viewModelEmailLiveData = viewModel.getEmailLiveData();
        }
        // Re-registering on every such pass moves observation to the current model's LiveData, and
        // null is passed for a slot when there is no model.
        updateLiveDataRegistration(0, viewModelAccountLiveData);
        updateLiveDataRegistration(2, viewModelEmailLiveData);

        if (viewModelAccountLiveData != null) {
          viewModelAccountValue = viewModelAccountLiveData.getValue();
        }
        if (viewModelEmailLiveData != null) {
          viewModelEmailValue = viewModelEmailLiveData.getValue();
        }

        // Login is enabled only when both account and password are filled in
        viewModelEnabled = viewModel != null
            && viewModelAccountValue != null && viewModelAccountValue.length() != 0
            && viewModelEmailValue != null && viewModelEmailValue.length() != 0;
      }
      // 0x1a covers policy checked, model or a full rebind. A null LiveData or a null value
      // unboxes to false through safeUnbox.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          viewModelPolicyCheckedLiveData = viewModel.getPolicyCheckedLiveData();
        }
        updateLiveDataRegistration(1, viewModelPolicyCheckedLiveData);

        viewModelPolicyCheckedValue = safeUnbox(viewModelPolicyCheckedLiveData != null
            ? viewModelPolicyCheckedLiveData.getValue() : null);
      }
    }
    // Each view update uses a mask contained in the mask of the branch that computed its value, so
    // a default from a skipped branch is never written. For example, flags of 0x2 skip the 0x1d
    // branch and leave the button untouched.
    if ((dirtyFlags & 0x1dL) != 0) {
      this.loginButton.setEnabled(viewModelEnabled);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountValue);
    }
    // Runs only on a full rebind, so the watchers and click listener are set at construction and
    // after invalidateAll, not on every LiveData change.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, this.accountWatcher);
      TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordWatcher);
      this.eyeIcon.setOnClickListener(this.mCallback13);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.passwordEdit, viewModelEmailValue);
    }
    // bindChecked receives the policy-checked value, and clicking the icon calls togglePolicy
    // through onItemClick.
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.bindChecked(this.eyeIcon, viewModelPolicyCheckedValue);
    }
  }

  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // Both arguments are ignored, and with no model set the click does nothing.
    PwdLoginViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.togglePolicy();
    }
  }
}
