/*
 * Screen at /App/LoginInvalidate whose only action is the re-login button: back presses are
 * ignored, and tapping tvReLogin asks the view model to log out. The activity observes the view
 * model's UI state. An error message pops up a confirm dialog, and a successful logout navigates
 * through EmailLoginRouterImpl and then finishes the activity. The view model, the dialog and the
 * router are each created lazily on first use.
 */
package com.evbelor.hmark.toc.ui.login.invalid;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.ReLoginBinding;
import com.evbelor.hmark.toc.nav.EmailLoginRouterImpl;
import com.evbelor.hmark.toc.widget.ConfirmDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

@Route(
        path = "/App/LoginInvalidate"
)
public final class LoginInvalidateActivity extends BaseVBActivity<ReLoginBinding> {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * The factory resolves the view model against this activity's own ViewModelStore.
     */
    private final Lazy viewModel$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginInvalidateViewModelProvider(this, null, new ViewModelStoreOwnerProvider(this), null));
    private final Lazy warningDialog$delegate;
    private final Lazy logoutManager$delegate;

    private final LoginInvalidateViewModel getViewModel() {
        return (LoginInvalidateViewModel) this.viewModel$delegate.getValue();
    }

    public static final LoginInvalidateViewModel viewModelOf(LoginInvalidateActivity activity) {
        return (LoginInvalidateViewModel) activity.viewModel$delegate.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Observation is tied to this activity's lifecycle, and each emitted state is passed to
        // handleUiState.
        this.getViewModel().getUiState().observe(this, uiState -> handleUiState(this, (LoginInvalidateUiState) uiState));
    }

    @Override
    public void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.init();
        final class ReLoginClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object view) {
                LoginInvalidateActivity.viewModelOf(LoginInvalidateActivity.this).logout();
                return Unit.INSTANCE;
            }

            ReLoginClickAction() {
                super(1);
            }
        }
        // The click goes through ViewClickUtil.singleClick and calls logout on the view model
        // through the static viewModelOf accessor.
        ViewClickUtil.singleClick(((ReLoginBinding) this.getBinding()).tvReLogin, 0L, false, new ReLoginClickAction(), 3);
    }

    // Back navigation is ignored on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * The two checks are independent. A state that carries both an error and a successful logout
     * shows the dialog and then still navigates and finishes.
     */
    public static void handleUiState(LoginInvalidateActivity activity, LoginInvalidateUiState uiState) {
        if (uiState.getErrorMsg() != null) {
            ConfirmDialog dialog = (ConfirmDialog) activity.warningDialog$delegate.getValue();
            dialog.setMessage(uiState.getErrorMsg());
            ConfirmDialog.setPositiveButton$default(dialog, com.evbelor.hmark.toc.intl.R.string.i_know, null, 2);
            dialog.show();
        }

        // finish() removes this screen only after the router has been asked to navigate away.
        if (uiState.isLogoutSuccess()) {
            ((EmailLoginRouterImpl) activity.logoutManager$delegate.getValue()).navigate();
            activity.finish();
        }
    }

    public LoginInvalidateActivity() {
        super(com.evbelor.hmark.toc.intl.R.layout.login_invalidate_activity);
        final class WarningDialogFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new ConfirmDialog(LoginInvalidateActivity.this);
            }

            WarningDialogFactory() {
                super(0);
            }
        }
        // The dialog is built on the first error through Kotlin's default lazy, which is
        // synchronized.
        this.warningDialog$delegate = kotlin.LazyKt.lazy(new WarningDialogFactory());
        this.logoutManager$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LogoutManagerProvider(this, null, null));
    }
}
