package com.evbelor.hmark.toc.ui.login.invalid;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.ReLoginBinding;
import com.evbelor.hmark.toc.nav.EmailLoginRouterImpl;
import com.evbelor.hmark.toc.widget.ConfirmDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import f.i.a.f_2;

import g.d_2;
import g.e_2;
import g.m_2;
import g.t.c.l_2;

/**
 * Reached through this route path; back is ignored here, so the screen is left only through
 * re-login.
 */
@Route(
        path = "/App/LoginInvalidate"
)
public final class LoginInvalidateActivity extends BaseVBActivity<ReLoginBinding> {
    private final d_2 viewModel$delegate = g.a.b(e_2.NONE, new LoginInvalidateViewModelProvider(this, null, new ViewModelStoreOwnerProvider(this), null));
    private final d_2 warningDialog$delegate;
    private final d_2 logoutManager$delegate;

    private final LoginInvalidateViewModel getViewModel() {
        return (LoginInvalidateViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static accessor so the local click action in initView can reach the view model.
     */
    public static final LoginInvalidateViewModel viewModelOf(LoginInvalidateActivity activity) {
        return (LoginInvalidateViewModel) activity.viewModel$delegate.getValue();
    }

    @Override
    public void p() {
    }

    @Override
    public void q() {
        // Every emitted state is passed to handleUiState.
        this.getViewModel().getUiState().f(this, uiState -> handleUiState(this, (LoginInvalidateUiState) uiState));
    }

    @Override
    public void initView() {
        f_2 immersionBar = f_2.w(this);
        immersionBar.t();
        immersionBar.h();
        // Logout runs in the view model; its outcome comes back through the ui state observed in
        // q(), not from this call.
        final class ReLoginClickAction extends l_2 implements g.t.b.l_2 {
            @Override
            public Object e(Object view) {
                LoginInvalidateActivity.viewModelOf(LoginInvalidateActivity.this).logout();
                return m_2.a;
            }

            ReLoginClickAction() {
                super(1);
            }
        }
        ViewClickUtil.clickDelayWithView(((ReLoginBinding) this.getBinding()).tvReLogin, 0L, false, new ReLoginClickAction(), 3);
    }

    // Back navigation is ignored on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Both branches are checked independently: a state carrying an error and logoutSuccess shows
     * the dialog and still navigates away.
     */
    public static void handleUiState(LoginInvalidateActivity activity, LoginInvalidateUiState uiState) {
        if (uiState.getErrorMsg() != null) {
            ConfirmDialog dialog = (ConfirmDialog) activity.warningDialog$delegate.getValue();
            dialog.setMessage(uiState.getErrorMsg());
            ConfirmDialog.setPositiveButton(dialog, com.evbelor.hmark.toc.intl.R.string.i_know, null, 2);
            dialog.show();
        }

        // Navigation starts before finish(), and finishing removes this screen so back cannot
        // return to it.
        if (uiState.isLogoutSuccess()) {
            ((EmailLoginRouterImpl) activity.logoutManager$delegate.getValue()).navigate();
            activity.finish();
        }
    }

    public LoginInvalidateActivity() {
        super(com.evbelor.hmark.toc.intl.R.layout.login_invalidate_activity);
        // Creates the warning dialog with this activity as its context.
        final class WarningDialogFactory extends l_2 implements g.t.b.a {
            @Override
            public Object p() {
                return new ConfirmDialog(LoginInvalidateActivity.this);
            }

            WarningDialogFactory() {
                super(0);
            }
        }
        this.warningDialog$delegate = g.a.c(new WarningDialogFactory());
        this.logoutManager$delegate = g.a.b(e_2.SYNCHRONIZED, new LogoutManagerProvider(this, null, null));
    }
}
