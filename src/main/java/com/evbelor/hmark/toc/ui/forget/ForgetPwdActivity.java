/*
 * Runs the password-reset screen from a ForgetPwdViewModel. The account arrives through the
 * "account" route extra and is handed to the view model in initData. It is sent back as the
 * activity result whenever the screen is left through onBackPressed. The back, send-code and
 * confirm clicks call straight into the view model. Two observers feed the screen: a shared
 * countdown drives the send-code control, and a ForgetPwdUiState stream drives the dialogs, toasts
 * and closing. The view model and both dialogs are built lazily on first use.
 */
package com.evbelor.hmark.toc.ui.forget;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ForgetPasswordBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Route(path = "/AppINTL/ForgetPwd")
public final class ForgetPwdActivity extends BaseVBActivity<ForgetPasswordBinding> {
    public static final int DEFAULT_CODE = 0;
    @Autowired(name = "account")
    public String account = "";
    private final Lazy viewModel$delegate;
    private final Lazy loadingDialog$delegate;
    private final Lazy messageDialog$delegate;

    /**
     * Each field of the state is handled on its own, so one state can show a dialog and a toast
     * together. A non-null loadMsg shows the loading dialog with that text. Otherwise a dialog
     * that is showing is cancelled, so any state without loadMsg ends the loading. Checking
     * isShowing also creates the loading dialog on its first read. resetSuccess is handled last,
     * after its toast, because it leaves the screen.
     */
    public static void renderState(ForgetPwdActivity activity, ForgetPwdUiState state) {
        if (state.getLoadMsg() != null) {
            LoadingDialog loadingDialog = activity.getLoadingDialog();
            loadingDialog.setMessage(state.getLoadMsg());
            loadingDialog.show();
        } else if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().cancel();
        }
        if (state.getErrorMsg() != null) {
            // The one lazily built TipDialog is reused, and its message and confirm label are
            // replaced on each error.
            TipDialog messageDialog = (TipDialog) activity.messageDialog$delegate.getValue();
            messageDialog.setMessage(state.getErrorMsg());
            String string = activity.getString(R.string.i_know);
            TipDialog.setConfirmButton$default(messageDialog, string, null, 2);
            messageDialog.show();
        }
        if (state.getGetCodeSuccess()) {
            ToastPresets toastPresets = ToastPresets.INSTANCE;
            toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.user_service_get_verify_success);
        }
        if (state.getResetSuccess()) {
            ToastPresets toastPresets2 = ToastPresets.INSTANCE;
            toastPresets2.setTextRes(toastPresets2.getPrimaryToast(), R.string.user_service_reset_password_success);
            // This goes through the overridden onBackPressed, so the current account is returned
            // to the caller before the screen closes.
            activity.onBackPressed();
        }
    }

    @Override
    public void initView() {
        ImmersionBar statusBarDarkFont = ImmersionBar.with(this);
        statusBarDarkFont.transparentStatusBar();
        statusBarDarkFont.statusBarDarkFont(true, 0.2f);
        statusBarDarkFont.init();
        ForgetPasswordBinding binding = (ForgetPasswordBinding) getBinding();
        binding.setViewModel(getViewModel());
        final class BackClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                ForgetPwdActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            BackClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.ivBack, 0L, false, new BackClick(), 3);
        final class SendCodeClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                ForgetPwdActivity.access$getViewModel(ForgetPwdActivity.this).requestVCode();
                return Unit.INSTANCE;
            }

            SendCodeClick() {
                super(1);
            }
        }
        // tvTitle is also the send-code control. CountdownObserver disables it and rewrites its
        // text while the countdown runs.
        ViewClickUtil.singleClick(binding.tvTitle, 0L, false, new SendCodeClick(), 3);
        final class ConfirmClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                ForgetPwdActivity.access$getViewModel(ForgetPwdActivity.this).resetPassword();
                return Unit.INSTANCE;
            }

            ConfirmClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.btnConfirm, 0L, false, new ConfirmClick(), 3);
    }

    @Override
    public void initListeners() {
        ForgetPwdViewModel.Companion companion = ForgetPwdViewModel.Companion;
        // The countdown comes from a static accessor on ForgetPwdViewModel, not from this
        // activity's view model instance.
        ForgetPwdViewModel.getCountdown().observe(this, new CountdownObserver(this));
        // renderState is static, so the lambda passes this activity in explicitly.
        getViewModel().getUiState().observe(this, state -> renderState(this, state));
    }

    public ForgetPwdActivity() {
        super(R.layout.forget_pwd_activity);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // NONE mode takes no lock, so the first read must happen on one thread. The reads here
        // happen in lifecycle and click callbacks.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, storeProvider, null));
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(ForgetPwdActivity.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        // Both dialogs use the default synchronized lazy mode and are created with this activity
        // as their context on first read.
        loadingDialog$delegate = LazyKt.lazy(new LoadingDialogFactory());
        final class MessageDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TipDialog(ForgetPwdActivity.this);
            }

            MessageDialogFactory() {
                super(0);
            }
        }
        messageDialog$delegate = LazyKt.lazy(new MessageDialogFactory());
    }

    /**
     * Static bridge that lets the local click classes in initView reach the private getViewModel.
     */
    public static final ForgetPwdViewModel access$getViewModel(ForgetPwdActivity activity) {
        return activity.getViewModel();
    }

    private final ForgetPwdViewModel getViewModel() {
        return (ForgetPwdViewModel) this.viewModel$delegate.getValue();
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        String value = (String) getViewModel().getAccount().getValue();
        if (value == null) {
            value = "";
        }
        resultIntent.putExtra("account", value);
        // -1 is Activity.RESULT_OK. If the view model's account is null, "" is sent instead.
        setResult(-1, resultIntent);
        super.onBackPressed();
    }

    @Override
    public void initData() {
        // Copies the injected account into the view model, which onBackPressed later reads back.
        // The account is "" when no extra was given.
        getViewModel().setAccount(this.account);
    }
}
