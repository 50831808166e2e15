/*
 * Screen at route /App/ModifySignature for editing a signature. initData seeds the view model with
 * the injected signature, and initView styles the status bar, wires the toolbar back arrow and
 * registers the submit handler. On submit the trimmed text only has to be non-empty, with no
 * length or character rule. It then goes back to the caller as the "signature" extra with
 * RESULT_OK; otherwise a lazily built tip dialog asks for input.
 */
package com.evbelor.hmark.toc.ui.modify.signature;

import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.ModifySignatureBinding;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Route(path = "/App/ModifySignature")
public final class ModifySignatureActivity extends BaseVBActivity<ModifySignatureBinding> {
    public static final int DEFAULT_CODE;

    /**
     * Filled from the "signature" intent extra by the ARouter injector; it stays "" when no value
     * is supplied.
     */
    @Autowired(name = "signature")
    public String signature = "";

    /**
     * One dialog per activity instance, created on the first empty submit and reused for later
     * ones.
     */
    private final Lazy tipDialog = LazyKt.lazy(new TipDialogInitializer());

    /**
     * Mode NONE does no locking, so this should only be read from the main thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ModifySignatureViewModelLazyInjector(this, null,
                    new ModifySignatureViewModelStoreProvider(this), null));

    static {
        DEFAULT_CODE = 0;
    }

    private ModifySignatureViewModel getViewModel() {
        return (ModifySignatureViewModel) this.viewModel.getValue();
    }


    public ModifySignatureActivity() {
        super(com.evbelor.hmark.toc.intl.R.layout.modify_signature_activity);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {

        // Needs signature to be injected first. Submit validates whatever state holds at click
        // time.
        this.getViewModel().getState().set(this.signature);
    }

    @Override
    public void initView() {
        ImmersionBar bar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(bar, "this");
        bar.statusBarColor(com.evbelor.hmark.toc.intl.R.color.primary_color);
        bar.statusBarDarkFont(true);
        bar.init();
        ModifySignatureBinding binding = this.getBinding();
        binding.setViewModel(this.getViewModel());
        // The toolbar becomes the action bar so it shows the up arrow, and its title is hidden.
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        binding.toolbar.setNavigationOnClickListener(new ModifySignatureBackListener(this));

        final class SubmitClickHandler extends Lambda implements Function1 {

            @Override
            public Object invoke(Object p1) {
                Intrinsics.checkNotNullParameter((Button) p1, "it");
                // Input made only of whitespace, such as "   ", trims to "" and takes the dialog
                // branch.
                String str = StringsKt.trim(ModifySignatureActivity.accessViewModel(ModifySignatureActivity.this).getState().get()).toString();
                if (str.length() == 0) {
                    TipDialog tipDialog = ModifySignatureActivity.getTipDialog(ModifySignatureActivity.this);
                    tipDialog.setMessageRes(com.evbelor.hmark.toc.intl.R.string.modify_signature_hint);
                    TipDialog.setConfirmButton$default(tipDialog, com.evbelor.hmark.toc.intl.R.string.i_know, null, 2);
                    tipDialog.show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("signature", str);
                    // -1 is RESULT_OK. The result is set before onBackPressed so that it is in
                    // place when the screen closes.
                    setResult(-1, intent);
                    onBackPressed();
                }
                return Unit.INSTANCE;
            }

            SubmitClickHandler() {
                super(1);
            }
        }

        // The handler receives the tapped Button and returns Unit on both branches.
        com.evbelor.lib.mvvm.util.ViewClickUtil.singleClick(
                binding.btnSubmit, 0L, false,
                new SubmitClickHandler(),
                3
        );
    }

    /**
     * The local submit handler reaches the lazy view model and dialog through these static
     * accessors; each call forces its Lazy on first use.
     */
    public static final ModifySignatureViewModel accessViewModel(ModifySignatureActivity activity) {
        return activity.getViewModel();
    }

    public static final TipDialog getTipDialog(ModifySignatureActivity activity) {
        return (TipDialog) activity.tipDialog.getValue();
    }

    /**
     * Supplies the tipDialog Lazy, creating the dialog with this activity on first access.
     */
    private final class TipDialogInitializer extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return new TipDialog(ModifySignatureActivity.this);
        }

        TipDialogInitializer() {
            super(0);
        }
    }
}
