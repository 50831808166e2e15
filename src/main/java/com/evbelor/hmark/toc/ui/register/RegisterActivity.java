/*
 * Runs the registration screen: it wires form clicks to RegisterViewModel and renders the view
 * model's UI state and the shared countdown. The account arrives by router injection into
 * accountName, initData pushes it into the view model, and onBackPressed returns the view model's
 * current account to the caller. The view model and both dialogs are lazy and exist only once
 * first read. A successful registration shows a toast, closes this screen and unwinds to the
 * password login screen when one is in the stack.
 */
package com.evbelor.hmark.toc.ui.register;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.RegisterBaseBinding;
import com.evbelor.hmark.toc.config.LinkClickSpan;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginActivity;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Registered under the router path "/AppINTL/Register"; the Autowired injector copies the
 * "account" extra into accountName.
 */
@Route(path = "/AppINTL/Register")
public final class RegisterActivity extends BaseVBActivity<RegisterBaseBinding> {
    public static final int countdownStart = 0;
    /**
     * Defaults to an empty string and keeps that value when the launch intent carries no account.
     */
    @Autowired(name = "account")
    public String accountName = "";
    /**
     * Resolved on first read through the Koin provider chain built in the constructor.
     */
    private final Lazy viewModel$delegate;
    /**
     * Loading dialog that is shown while the state carries a load message.
     */
    private final Lazy tipDialog$delegate;
    /**
     * Error dialog that is shown whenever the state carries an error message.
     */
    private final Lazy errorDialog$delegate;

    /**
     * Starts the web route with the URL and title as string extras. Both policy link actions use
     * it.
     */
    public static final void openWeb(RegisterActivity activity, String title, String url) {
        ARouter.getInstance().build("/App/Web").withString("Url", url).withString("title", title).navigation();
    }

    /**
     * Applies one RegisterUiState to the screen. Each field is checked on its own, so a single
     * state can show the loading dialog, the error dialog and a toast together.
     */
    public static void handleState(RegisterActivity this$0, RegisterUiState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When the load message is null, the loading dialog is cancelled only if it is showing, so
        // idle states do nothing to a hidden dialog.
        if (state.getLoadMsg() != null) {
            LoadingDialog dialog = this$0.getTipDialog();
            dialog.setMessage(state.getLoadMsg());
            dialog.show();
        } else if (this$0.getTipDialog().isShowing()) {
            this$0.getTipDialog().cancel();
        }
        // The error dialog is shown again for every state that still holds an error message, with
        // one acknowledge button labelled from R.string.i_know.
        if (state.getErrorMsg() != null) {
            TipDialog value = (TipDialog) this$0.errorDialog$delegate.getValue();
            value.setMessage(state.getErrorMsg());
            String string = this$0.getString(R.string.i_know);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.i_know)");
            TipDialog.setConfirmButton$default(value, string, null, 2);
            value.show();
        }
        // A successful code request only raises a toast; CountdownObserver updates the send-code
        // label separately.
        if (state.isGetCodeSuccess()) {
            ToastPresets toast = ToastPresets.INSTANCE;
            toast.setTextRes(toast.getPrimaryToast(), R.string.user_service_get_verify_success);
        }
        // After a successful registration the screen closes through onBackPressed first, which
        // sets the result before finishing, so the account is still handed back to the caller.
        if (state.isRegisterSuccess()) {
            ToastPresets toast = ToastPresets.INSTANCE;
            toast.setTextRes(toast.getPrimaryToast(), R.string.user_service_register_success);
            this$0.onBackPressed();
            // finishToActivity with false closes every activity above the password login screen
            // and keeps that screen open; the stack check limits this to when that screen exists.
            if (ActivityUtils.isActivityExistsInStack(PwdLoginActivity.class)) {
                ActivityUtils.finishToActivity(PwdLoginActivity.class, false);
            }
        }
    }

    /**
     * Sets a transparent status bar with dark icons and binds the view model as the layout
     * handler. It also attaches single-click handlers and builds the agreement sentence with two
     * clickable links.
     */
    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(immersionBar, "this");
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        RegisterBaseBinding binding = getBinding();
        binding.setHandler(getViewModel());
        final class BackClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ImageView imageView = (ImageView) o;
                Intrinsics.checkNotNullParameter(imageView, "it");
                RegisterActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            BackClick() {
                super(1);
            }
        }
        // The avatar image view acts as the back button and goes through onBackPressed, so the
        // account result is set.
        ViewClickUtil.singleClick(binding.mIvAvatar, 0L, false, new BackClick(), 3);
        final class RegisterClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Button button = (Button) o;
                Intrinsics.checkNotNullParameter(button, "it");
                RegisterActivity.viewModelOf(RegisterActivity.this).registerAndLogin();
                return Unit.INSTANCE;
            }

            RegisterClick() {
                super(1);
            }
        }
        // The register button calls registerAndLogin on the view model.
        ViewClickUtil.singleClick(binding.mBtnRegister, 0L, false, new RegisterClick(), 3);
        final class LoginClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                TextView textView = (TextView) o;
                Intrinsics.checkNotNullParameter(textView, "it");
                RegisterActivity.viewModelOf(RegisterActivity.this).getVCode();
                return Unit.INSTANCE;
            }

            LoginClick() {
                super(1);
            }
        }
        // The send-code label requests a verification code; CountdownObserver keeps it disabled
        // while the countdown runs.
        ViewClickUtil.singleClick(binding.mTvLogin, 0L, false, new LoginClick(), 3);
        final class RegisterClickAgain extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Button button = (Button) o;
                Intrinsics.checkNotNullParameter(button, "it");
                RegisterActivity.viewModelOf(RegisterActivity.this).registerAndLogin();
                return Unit.INSTANCE;
            }

            RegisterClickAgain() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.mBtnRegister, 0L, false, new RegisterClickAgain(), 3);
        RegisterBaseBinding agreementBinding = getBinding();
        String serviceAgreementText = getString(R.string.policy_service_agreement_without);
        Intrinsics.checkNotNullExpressionValue(serviceAgreementText, "getString(R.string.polic…ervice_agreement_without)");
        String privacyText = getString(R.string.policy_privacy_without);
        Intrinsics.checkNotNullExpressionValue(privacyText, "getString(R.string.policy_privacy_without)");
        // The agreement sentence embeds both link texts, and each span is placed by searching for
        // its text in the formatted result.
        String agreementContent = getString(R.string.policy_agreement_content, serviceAgreementText, privacyText);
        Intrinsics.checkNotNullExpressionValue(agreementContent, "getString(R.string.polic…iceString, privacyString)");
        // Both link texts must occur in the sentence; otherwise indexOf returns -1 and setSpan
        // throws. Example: if the 14-character privacy text starts at index 26, its span covers 26
        // up to 40.
        int serviceStart = StringsKt.indexOf(agreementContent, serviceAgreementText, 0, false);
        int privacyStart = StringsKt.indexOf(agreementContent, privacyText, 0, false);
        // LinkMovementMethod lets the TextView pass taps on to the click spans; without it the
        // links do not react.
        agreementBinding.mTvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        TextView agreementView = agreementBinding.mTvTitle;
        SpannableStringBuilder builder = new SpannableStringBuilder().append(agreementContent);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a link
        // stays outside the span.
        builder.setSpan(new LinkClickSpan(new PrivacyPolicySpanAction(agreementBinding, this)), privacyStart, privacyText.length() + privacyStart, 33);
        builder.setSpan(new LinkClickSpan(new ServiceAgreementSpanAction(agreementBinding, this)), serviceStart, serviceAgreementText.length() + serviceStart, 33);
        agreementView.setText(builder);
    }

    @Override
    public void initListeners() {
        RegisterViewModel.Companion companion = RegisterViewModel.Companion;
        // The countdown LiveData is read statically from RegisterViewModel, not from this screen's
        // view model instance. Its values reach CountdownObserver while this activity is at least
        // started.
        RegisterViewModel.getCountdown().observe(this, new CountdownObserver(this));
        // Every UI state emission is rendered through handleState.
        getViewModel().getUiState().observe(this, state -> handleState(this, state));
    }

    private final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModel$delegate.getValue();
    }

    private final LoadingDialog getTipDialog() {
        return (LoadingDialog) tipDialog$delegate.getValue();
    }

    /**
     * Static accessor the click handlers use to reach the lazily resolved view model.
     */
    public static final RegisterViewModel viewModelOf(RegisterActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Passes the layout to the base class and sets up the three lazy delegates; none of them is
     * created until first read.
     */
    public RegisterActivity() {
        super(R.layout.register_activity);
        RegisterActivity$StoreOwnerProvider storeOwnerProvider = new RegisterActivity$StoreOwnerProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the view model must first be read from a
        // single thread.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RegisterActivity$ViewModelProvider(this, null, storeOwnerProvider, null));
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(RegisterActivity.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }

        // The dialogs use the default synchronized lazy and are only built when handleState first
        // needs them.
        this.tipDialog$delegate = LazyKt.lazy(new LoadingDialogFactory());
        final class ConfirmDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TipDialog(RegisterActivity.this);
            }

            ConfirmDialogFactory() {
                super(0);
            }
        }

        this.errorDialog$delegate = LazyKt.lazy(new ConfirmDialogFactory());
    }

    @Override
    public void initData() {
        // Seeds the view model with the injected account, so onBackPressed can return it even if
        // the user never edits the field.
        getViewModel().setAccount(this.accountName);
    }

    /**
     * Every back press returns the view model's current account under the "account" extra with
     * RESULT_OK (-1), and a null account becomes an empty string. This includes the back press
     * triggered by a successful registration.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        String str = (String) getViewModel().getAccount().getValue();
        if (str == null) {
            str = "";
        }
        intent.putExtra("account", str);
        setResult(-1, intent);
        super.onBackPressed();
    }
}
