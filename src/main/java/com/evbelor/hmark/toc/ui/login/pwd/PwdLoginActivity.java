/*
 * Runs the email and password login screen. The layout is bound to a PwdLoginViewModel, initView
 * wires the buttons and links, and initListeners observes PwdLoginUiState to show a loading
 * dialog, show an error dialog or leave on success. The register and forgot-password screens are
 * opened for result with the current account, and onActivityResult pushes an account they return
 * back into the view model. The policy line is one spannable string whose two titles are clickable
 * spans that lead to the web screen through openWeb.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.LoginPwdBinding;
import com.evbelor.hmark.toc.config.LinkClickSpan;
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
import kotlin.jvm.internal.Intrinsics;

/**
 * 账号登录
 */
@Route(path = "/AppINTL/EmailLogin")
public final class PwdLoginActivity extends BaseVBActivity<LoginPwdBinding> {

    /**
     * This lazy is not thread-safe, so it must first be read on one thread, which initView does on
     * the main thread. StoreOwnerProvider lets the lookup reach this activity's ViewModelStore.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderHelper(this, null, new StoreOwnerProvider(this), null));
    /**
     * Both dialogs are built on first use with this activity as context, so neither exists until a
     * state needs it.
     */
    private final Lazy loadingDialog = LazyKt.lazy(() -> new LoadingDialog(PwdLoginActivity.this));
    private final Lazy messageDialog = LazyKt.lazy(() -> new TipDialog(PwdLoginActivity.this));

    public PwdLoginActivity() {
        super(R.layout.pwd_login_activity);
    }

    @Override
    public void initView() {
        ImmersionBar this_ = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(this_, "this");
        this_.transparentStatusBar();
        this_.statusBarDarkFont(true, 0.2f);
        this_.init();

        LoginPwdBinding binding = getBinding();
        // Layout expressions read the view model from here, so it is created now, before any click
        // handler below asks for the account.
        binding.setViewModel(getViewModel());

        try {
            // The status bar is transparent, so this pushes the status bar line down by the status
            // bar height. Any failure is printed and the screen still loads.
            com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.statusBarLine);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewClickUtil.singleClick(binding.backIcon, 0L, false, view -> {
            Intrinsics.checkNotNullParameter((ImageView) view, "it");
            onBackPressed();
            return Unit.INSTANCE;
        }, 3);
        ViewClickUtil.singleClick(binding.loginButton, 0L, false, view -> {
            Intrinsics.checkNotNullParameter((Button) view, "it");
            getViewModel().login();
            return Unit.INSTANCE;
        }, 3);
        ViewClickUtil.singleClick(binding.registerText, 0L, false, view -> {
            Intrinsics.checkNotNullParameter((TextView) view, "it");
            // The current account, possibly null, prefills the register screen. 8992 is one of the
            // request codes that onActivityResult checks.
            ARouter.getInstance().build("/AppINTL/Register")
                    .withString("account", (String) getViewModel().getAccountLiveData().getValue())
                    .navigation(PwdLoginActivity.this, 8992);
            return Unit.INSTANCE;
        }, 3);
        ViewClickUtil.singleClick(binding.forgetText, 0L, false, view -> {
            Intrinsics.checkNotNullParameter((TextView) view, "it");
            // Works the same as register, with request code 8993 for the forgot-password screen.
            ARouter.getInstance().build("/AppINTL/ForgetPwd")
                    .withString("account", (String) getViewModel().getAccountLiveData().getValue())
                    .navigation(PwdLoginActivity.this, 8993);
            return Unit.INSTANCE;
        }, 3);

        LoginPwdBinding binding2 = getBinding();
        String serviceAgreement = getString(R.string.policy_service_agreement_without);
        Intrinsics.checkNotNullExpressionValue(serviceAgreement, "getString(R.string.polic…ervice_agreement_without)");
        String privacy = getString(R.string.policy_privacy_without);
        Intrinsics.checkNotNullExpressionValue(privacy, "getString(R.string.policy_privacy_without)");
        // Both titles must appear in the formatted text. If either is missing, indexOf returns -1,
        // and setSpan rejects a negative start.
        String string3 = getString(R.string.policy_agreement_content, serviceAgreement, privacy);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.polic…iceString, privacyString)");
        // Only the first occurrence of each title is linked. For example, the content "Agree to
        // Terms and Privacy" with the title "Terms" gives index 9 and a span from 9 to 14.
        int serviceIndex = kotlin.text.StringsKt.indexOf(string3, serviceAgreement, 0, false);
        int privacyIndex = kotlin.text.StringsKt.indexOf(string3, privacy, 0, false);
        // LinkMovementMethod makes the text view pass taps on to its spans; without it the spans
        // would not react.
        binding2.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        TextView textView = binding2.policyText;
        SpannableStringBuilder builder = new SpannableStringBuilder().append(string3);
        // 设置点击事件
        builder.setSpan(new LinkClickSpan(new PrivacySpanSetup(binding2, this)), privacyIndex, privacyIndex + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either end of a title out of its
        // link range.
        builder.setSpan(new LinkClickSpan(new ServiceAgreementSpanSetup(binding2, this)), serviceIndex, serviceIndex + serviceAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @Override
    public void initListeners() {
        // LiveData delivers each state only while the activity is at least started. Every
        // delivered state goes through handleUiState, so a state must describe all the dialogs to
        // show.
        getViewModel().getUiState().observe(this, uiState -> handleUiState(this, uiState));
    }

    @Override
    public void initData() {
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    private final PwdLoginViewModel getViewModel() {
        return (PwdLoginViewModel) viewModel.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 成功结果与注册/找回密码请求同为真或同为假时取回账号
        if ((resultCode == RESULT_OK) == (requestCode == 8993 || requestCode == 8992) && data != null) {
            String account = data.getStringExtra("account");
            if (account != null) {
                // postValue applies the account on the main thread at a later point, not before
                // this method returns.
                getViewModel().getAccountLiveData().postValue(account);
            }
        }
    }

    /**
     * The three checks are independent. A non-null loadMsg shows the loading dialog with that
     * text, and a null one cancels it if it is showing. A non-null errorMsg shows the tip dialog
     * with an acknowledge button, again on every state that carries it. loginSuccess leaves the
     * screen and then hands the success text to the primary toast preset. For example, one state
     * can hide loading and show an error together.
     */
    public static void handleUiState(PwdLoginActivity activity, PwdLoginUiState uiState) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (uiState.getLoadMsg() != null) {
            LoadingDialog loadingDialog = activity.getLoadingDialog();
            loadingDialog.setMessage(uiState.getLoadMsg());
            loadingDialog.show();
        } else if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().cancel();
        }
        if (uiState.getErrorMsg() != null) {
            TipDialog messageDialog = (TipDialog) activity.messageDialog.getValue();
            messageDialog.setMessage(uiState.getErrorMsg());
            String string = activity.getString(R.string.i_know);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.i_know)");
            TipDialog.setConfirmButton$default(messageDialog, string, null, 2);
            messageDialog.show();
        }
        if (uiState.isLoginSuccess()) {
            activity.onBackPressed();
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getPrimaryToast(), R.string.login_success);
        }
    }

    public static final void openWeb(PwdLoginActivity activity, String title, String url) {
        ARouter.getInstance().build("/App/Web")
                .withString("Url", url)
                .withString("title", title)
                .navigation();
    }

}
