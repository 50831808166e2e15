/*
 * Binds a registration form to a RegisterViewModel held as the handler. The account, invite-code
 * and password fields are two-way: executeBindings copies each LiveData value into its field, and
 * three InverseBindingListener watchers copy typed text back into the same LiveData. The four
 * LiveData (account, policy agreed, password, invite code) are each observed in their own slot.
 * onFieldChange turns a change into a dirty bit, so the next pass touches only the views that
 * depend on it. Tapping the action icon calls pressPolicy on the handler.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import HPRTAndroidSDK.BindingAdapters;

import com.evbelor.hmark.toc.listener.ItemClickListener;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.register.RegisterViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.PasswordEditText;

public class RegisterBinding extends RegisterBaseBinding
    implements ItemClickListener.OnItemClickCallback {

  /**
   * Lists only the views that carry no binding tag, in slots 7 to 12. Slots 1 to 6 come from
   * binding tags and slot 0 is the root, so mapBindings is asked for 13.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  private final ImageView ivAction;

  /**
   * Built once in the constructor with this binding as the callback and source id 1. It is
   * attached to the action icon on the initial bind only.
   */
  private final View.OnClickListener clickListener;

  /**
   * Runs from the text watcher on the account field and writes the field's current text into the
   * handler's account LiveData. It does nothing while the handler or that LiveData is null. The
   * write reaches onFieldChange slot 0 and triggers a rebind, where TextViewBindingAdapter.setText
   * leaves the field untouched because the text already matches, so typing does not loop.
   */
  private InverseBindingListener usernameWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.getAccount()
          String account = TextViewBindingAdapter.getTextString(mEtAccount);
          RegisterViewModel viewModel = mHandler;
          boolean viewModelNotNull = viewModel != null;
          if (viewModelNotNull) {
            androidx.lifecycle.MutableLiveData<String> account1X = viewModel.getAccount();
            boolean androidxLifecycleMutableLiveDataJavaLangStringNotNull = account1X != null;
            if (androidxLifecycleMutableLiveDataJavaLangStringNotNull) {
              account1X.setValue((account));
            }
          }
        }
      };
  /**
   * Makes the same round trip for the invite-code field, feeding slot 3 and dirty bit 0x8.
   */
  private InverseBindingListener verifyCodeWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.getInviteCode()
          String inviteCode = TextViewBindingAdapter.getTextString(mEtCode);
          RegisterViewModel viewModel = mHandler;
          boolean viewModelNotNull = viewModel != null;
          if (viewModelNotNull) {
            androidx.lifecycle.MutableLiveData<String> inviteCodeX = viewModel.getInviteCode();
            boolean androidxLifecycleMutableLiveDataJavaLangStringNotNull = inviteCodeX != null;
            if (androidxLifecycleMutableLiveDataJavaLangStringNotNull) {
              inviteCodeX.setValue(inviteCode);
            }
          }
        }
      };
  /**
   * Makes the same round trip for the password field, feeding slot 2 and dirty bit 0x4.
   */
  private InverseBindingListener passwordWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Inverse of viewModel.getPassword()
          String password = TextViewBindingAdapter.getTextString(mEtPassword);
          RegisterViewModel viewModel = mHandler;
          boolean viewModelNotNull = viewModel != null;
          if (viewModelNotNull) {
            androidx.lifecycle.MutableLiveData<String> password1X = viewModel.getPassword();
            boolean androidxLifecycleMutableLiveDataJavaLangStringNotNull = password1X != null;
            if (androidxLifecycleMutableLiveDataJavaLangStringNotNull) {
              password1X.setValue((password));
            }
          }
        }
      };

  private final ConstraintLayout rootLayout;

  // 0x1 account, 0x2 policy agreed, 0x4 password, 0x8 invite code, 0x10 handler, 0x20 initial bind
  private long dirtyFlags = -1;

  static {
    viewIds.put(R.id.ivBack, 7);
    viewIds.put(R.id.guideLineMid, 8);
    viewIds.put(R.id.tvTitle, 9);
    viewIds.put(R.id.llPasswordTip, 10);
    viewIds.put(R.id.tvPasswordTip, 11);
    viewIds.put(R.id.tvPolicy, 12);
  }

  public RegisterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, viewIds));
  }

  private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 4 reserves observer slots 0 to 3 for updateLiveDataRegistration. Views
    // arrive in the base constructor's parameter order, not in slot order.
    super(
        bindingComponent,
        root,
        4,
        (Button) bindings[5],
        (ClearEditText) bindings[1],
        (EditText) bindings[2],
        (PasswordEditText) bindings[4],
        (Guideline) bindings[8],
        (ImageView) bindings[7],
        (LinearLayout) bindings[10],
        (TextView) bindings[11],
        (TextView) bindings[3],
        (TextView) bindings[12],
        (TextView) bindings[9]);
    // Clears the binding tags of every view that mapBindings found by tag.
    mBtnRegister.setTag(null);
    mEtAccount.setTag(null);
    mEtCode.setTag(null);
    mEtPassword.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    ivAction = (ImageView) bindings[6];
    ivAction.setTag(null);
    mTvLogin.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    clickListener = new ItemClickListener(this, 1);
    // The initial-bind bit 0x20 is part of every mask tested in executeBindings, so the first pass
    // sets every view and installs the watchers and the click listener.
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      // Only BR.handler is accepted. Any other id returns false, and a value of the wrong type
      // throws ClassCastException.
      setHandler((RegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a LiveData change or a setHandler call during
    // this pass sets its bit again and schedules another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RegisterViewModel handler = mHandler;

    // Each local keeps its default unless the block that computes it runs. Every view update below
    // is gated by a mask contained in that block's mask, so a view is never set from a skipped
    // local.
    boolean androidxDatabindingViewDataBindingSafeUnboxHandlerPolicyAgreedGet = false;
    boolean presenterBtnEnabled = false;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxHandlerPasswordGet = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1 = null;
    androidx.lifecycle.MutableLiveData<String> handlerGetPassword = null;
    androidx.lifecycle.MutableLiveData<String> handlerGetInviteCode = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGetEmpty = false;
    androidx.lifecycle.MutableLiveData<String> handlerGetAccount = null;
    androidx.lifecycle.MutableLiveData<Boolean> handlerGetPolicyAgreed = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxHandlerInviteCodeGet = null;

    // 0x3d is 0x1 | 0x4 | 0x8 | 0x10 | 0x20: account, password, invite code, handler and initial
    // bind. The policy bit 0x2 is left out, so a policy-only change skips reading the texts. All
    // three texts are read together because the button state needs every one of them.
    if ((dirtyFlags & 0x3dL) != 0) {

      if (handler != null) {
        handlerGetAccount = handler.getAccount();
        handlerGetPassword = handler.getPassword();
        handlerGetInviteCode = handler.getInviteCode();
      }
      // Slots 0, 2 and 3 must match the cases in onFieldChange. Passing null drops the observer in
      // that slot, and a new handler's LiveData replaces the old one in the same slot.
      updateLiveDataRegistration(0, handlerGetAccount);
      updateLiveDataRegistration(2, handlerGetPassword);
      updateLiveDataRegistration(3, handlerGetInviteCode);

      if (handlerGetAccount != null) {
        androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1 = handlerGetAccount.getValue();
      }
      if (handlerGetPassword != null) {
        androidxDatabindingViewDataBindingSafeUnboxHandlerPasswordGet = handlerGetPassword.getValue();
      }
      if (handlerGetInviteCode != null) {
        androidxDatabindingViewDataBindingSafeUnboxHandlerInviteCodeGet = handlerGetInviteCode.getValue();
      }

      // True when the account is null or holds characters, and false only when it holds none. For
      // example, "abc" gives !false, which is true. It is computed only under the 0x31 gate, the
      // same gate that applies it to the login text.
      androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGetEmpty =
          ((dirtyFlags & 0x31L) != 0)
              && !((androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1 != null)
                  ? androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1.isEmpty()
                  : false);

      // Register is enabled only when account, invite code and password are all filled in
      if (handler != null
          && androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1 != null
          && androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1.length() != 0
          && androidxDatabindingViewDataBindingSafeUnboxHandlerInviteCodeGet != null
          && androidxDatabindingViewDataBindingSafeUnboxHandlerInviteCodeGet.length() != 0
          && androidxDatabindingViewDataBindingSafeUnboxHandlerPasswordGet != null
          && androidxDatabindingViewDataBindingSafeUnboxHandlerPasswordGet.length() != 0) {
        presenterBtnEnabled = true;
      }
    }
    // 0x32 is policy agreed, handler and initial bind. The policy LiveData is fetched and
    // registered only here, so it is observed independently of the three texts.
    if ((dirtyFlags & 0x32L) != 0) {
      if (handler != null) {
        handlerGetPolicyAgreed = handler.getPolicyAgreed();
      }
      // Slot 1 must match case 1 in onFieldChange. A null holder or a null value unboxes to false,
      // so setSelected then receives false.
      updateLiveDataRegistration(1, handlerGetPolicyAgreed);
      androidxDatabindingViewDataBindingSafeUnboxHandlerPolicyAgreedGet =
          ViewDataBinding.safeUnbox(
              handlerGetPolicyAgreed != null ? handlerGetPolicyAgreed.getValue() : null);
    }
    if ((dirtyFlags & 0x3dL) != 0) {
      this.mBtnRegister.setEnabled(presenterBtnEnabled);
    }
    // 0x31 is account, handler and initial bind; both the account text and the login text's
    // enabled state depend only on the account value.
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.mEtAccount, androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGet1);
      this.mTvLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHandlerAccountGetEmpty);
    }
    // Runs only on the initial bind, meaning construction or invalidateAll. setTextWatcher calls
    // each listener's onChange as the text changes, and installing again replaces the watcher it
    // installed earlier instead of adding a second one.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mEtAccount, null, null, null, (usernameWatcher));
      TextViewBindingAdapter.setTextWatcher(this.mEtCode, null, null, null, (verifyCodeWatcher));
      TextViewBindingAdapter.setTextWatcher(this.mEtPassword, null, null, null, (passwordWatcher));
      this.ivAction.setOnClickListener(clickListener);
    }
    // 0x38 is invite code, handler and initial bind.
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.mEtCode, androidxDatabindingViewDataBindingSafeUnboxHandlerInviteCodeGet);
    }
    // 0x34 is password, handler and initial bind.
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.mEtPassword, androidxDatabindingViewDataBindingSafeUnboxHandlerPasswordGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdapters.setSelected(this.ivAction, androidxDatabindingViewDataBindingSafeUnboxHandlerPolicyAgreedGet);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean dirty = false;
    switch (localFieldId) {
      case 0:
        {
          androidx.lifecycle.MutableLiveData<String> handlerAccount1 = (androidx.lifecycle.MutableLiveData<String>) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x1L;
            }
            dirty = true;
          }
          return dirty;
        }

      case 1:
        {
          androidx.lifecycle.MutableLiveData<Boolean> handlerPolicyAgreed1 = (androidx.lifecycle.MutableLiveData<Boolean>) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x2L;
            }
            dirty = true;
          }
          return dirty;
        }

      case 2:
        {
          androidx.lifecycle.MutableLiveData<String> handlerPassword1 = (androidx.lifecycle.MutableLiveData<String>) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x4L;
            }
            dirty = true;
          }
          return dirty;
        }

      case 3:
        {
          androidx.lifecycle.MutableLiveData<String> handlerInviteCode1 = (androidx.lifecycle.MutableLiveData<String>) object;
          if (fieldId == 0) {
            synchronized (this) {
              dirtyFlags |= 0x8L;
            }
            dirty = true;
          }
          return dirty;
        }

      default:
        {
          return false;
        }
    }
  }

  @Override
  public void setHandler(RegisterViewModel handler) {
    this.mHandler = handler;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }

    notifyPropertyChanged(BR.handler);

    requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg0) {
    RegisterViewModel handler = mHandler;

    boolean handlerJavaLangObjectNull = handler != null;

    if (handlerJavaLangObjectNull) {

      handler.pressPolicy();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
