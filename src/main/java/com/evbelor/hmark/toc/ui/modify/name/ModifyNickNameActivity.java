/*
 * Screen at route /App/ModifyNickName for editing a nickname. initData seeds the view model's
 * state with the injected nickName. initView styles the status bar, wires the toolbar back arrow
 * and registers the confirm handler. On confirm the trimmed state must be 2 to 16 characters long
 * and match the nickname regex. If it does, it goes back to the caller as the "nickName" extra
 * with RESULT_OK and the screen goes back; otherwise a tip dialog explains the rule. The view
 * model, regex and dialog are all lazy and are built on first use.
 */
package com.evbelor.hmark.toc.ui.modify.name;

import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.ModifyNameBinding;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Route(path = "/App/ModifyNickName")
public final class ModifyNickNameActivity extends BaseVBActivity<ModifyNameBinding> {
    public static final int DEFAULT_CODE;

    /**
     * Filled from the "nickName" intent extra by the ARouter injector; it stays "" when no value
     * is supplied.
     */
    @Autowired(name = "nickName")
    public String nickName = "";

    /**
     * Built the first time a confirm passes the length check, because the && in the handler skips
     * the regex when the length is out of range.
     */
    private final Lazy nickNameRegex = LazyKt.lazy(NickNameRegexProvider.INSTANCE);

    /**
     * One TipDialog per activity instance, created on the first failed validation and shown again
     * on later failures.
     */
    private final Lazy tipDialog = LazyKt.lazy(new TipDialogInitializer());

    /**
     * Resolved through the injector, with this activity as the ViewModelStore owner. Mode NONE
     * does no locking, so it should only be read from the main thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ModifyNickNameViewModelLazyInjector(this, null,
                    new ModifyNickNameViewModelStoreProvider(this), null));

    static {
        DEFAULT_CODE = 0;
    }

    private ModifyNickNameViewModel getViewModel() {
        return (ModifyNickNameViewModel) viewModel.getValue();
    }

    public ModifyNickNameActivity() {
        super(com.evbelor.hmark.toc.intl.R.layout.modify_nick_name_activity);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        // Needs nickName to be injected before this runs. The confirm handler later validates
        // whatever state holds at click time, not this initial value.
        getViewModel().getState().set(nickName);
    }

    @Override
    public void initView() {
        // Sets a primary-colored status bar with dark icons; nothing is applied until init() is
        // called.
        ImmersionBar bar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(bar, "this");
        bar.statusBarColor(com.evbelor.hmark.toc.intl.R.color.primary_color);
        bar.statusBarDarkFont(true);
        bar.init();
        ModifyNameBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        // The toolbar becomes the action bar so it can show the up arrow, and its title is hidden.
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new ModifyNickNameBackListener(this));
        final class ConfirmClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {

                Intrinsics.checkNotNullParameter((Button) p1, "it");
                // Leading and trailing whitespace is dropped before validation, so " ab " is
                // checked and returned as "ab".
                String str = StringsKt.trim(ModifyNickNameActivity.accessViewModel(ModifyNickNameActivity.this).getState().get()).toString();
                // a nickname needs 2 to 16 characters and must match the allowed pattern
                if (CollectionsKt.contains(RangesKt.downTo(16, 2), str.length())
                        && ModifyNickNameActivity.getNickNameRegex(ModifyNickNameActivity.this).matches(str)) {
                    Intent intent = new Intent();
                    intent.putExtra("nickName", str);
                    // -1 is RESULT_OK. The result is set before onBackPressed so that it is
                    // already in place when the screen closes.
                    setResult(-1, intent);
                    onBackPressed();
                } else {
                    TipDialog tipDialog = ModifyNickNameActivity.getTipDialog(ModifyNickNameActivity.this);
                    tipDialog.setMessageRes(com.evbelor.hmark.toc.intl.R.string.modify_nick_name_tips);
                    TipDialog.setConfirmButton$default(tipDialog, com.evbelor.hmark.toc.intl.R.string.i_know, null, 2);
                    tipDialog.show();
                }
                return Unit.INSTANCE;
            }

            ConfirmClickHandler() {
                super(1);
            }
        }
        // The handler receives the clicked Button and returns Unit in both branches.
        ViewClickUtil.singleClick(binding.confirmButton, 0L, false,
                new ConfirmClickHandler(), 3);

    }

    /**
     * The local click handler reaches the lazy view model, regex and dialog through these static
     * accessors; each call forces its Lazy on first use.
     */
    public static final ModifyNickNameViewModel accessViewModel(ModifyNickNameActivity activity) {
        return activity.getViewModel();
    }

    public static final Regex getNickNameRegex(ModifyNickNameActivity activity) {
        return (Regex) activity.nickNameRegex.getValue();
    }

    public static final TipDialog getTipDialog(ModifyNickNameActivity activity) {
        return (TipDialog) activity.tipDialog.getValue();
    }

    /**
     * Supplies the tipDialog Lazy, building the dialog with this activity the first time
     * getTipDialog is called.
     */
    private final class TipDialogInitializer extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return new TipDialog(ModifyNickNameActivity.this);
        }

        TipDialogInitializer() {
            super(0);
        }
    }

}
