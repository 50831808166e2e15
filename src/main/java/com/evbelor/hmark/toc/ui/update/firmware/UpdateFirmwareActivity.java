/*
 * Runs the firmware update screen reached through the route /App/FirmwareUpdate. The firmware info
 * arrives as an injected intent extra. initView reports a missing value with a dialog that leaves
 * the screen, and initData hands the value to the view model to start the download. The observer
 * in initListeners turns each UI state into a progress dialog, an error dialog that finishes the
 * activity, or a RESULT_OK result carrying updateResult true.
 */
package com.evbelor.hmark.toc.ui.update.firmware;

import android.content.ComponentCallbacks;
import android.content.Intent;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.BaseDataBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.ProgressDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import org.koin.androidx.viewmodel.ViewModelOwner;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Route(path = "/App/FirmwareUpdate")
public final class UpdateFirmwareActivity extends BaseVBActivity<BaseDataBinding> {
    /**
     * Public so the ARouter injector can assign it from the firmwareInfo extra; it stays null when
     * the extra is missing.
     */
    @Autowired(name = "firmwareInfo")
    public FirmwareInfo firmwareInfo;
    private final Lazy progressDialog;
    private final Lazy messageDialog;
    private final Lazy viewModel;

    public UpdateFirmwareActivity() {
        super(R.layout.update_firmware_activity);
        // Both dialogs are built on first use with this activity as their context, and the same
        // instances are reused for every state.
        progressDialog = LazyKt.lazy(() -> new ProgressDialog(this));
        messageDialog = LazyKt.lazy(() -> new TipDialog(this));
        Function0<ViewModelOwner> ownerProducer = () -> {
            ComponentCallbacks callbacks = this;
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
            // The view model is scoped to this activity's own ViewModelStore. When the activity is
            // not a SavedStateRegistryOwner, the owner gets a null registry.
            SavedStateRegistryOwner registryOwner = callbacks instanceof SavedStateRegistryOwner
                    ? (SavedStateRegistryOwner) callbacks : null;
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new ViewModelOwner(() -> viewModelStore, registryOwner);
        };
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> BindingAdapters.getViewModel(this, null,
                Reflection.getOrCreateKotlinClass(UpdateFirmwareViewModel.class), ownerProducer, null));
    }

    private final ProgressDialog getProgressDialog() {
        return (ProgressDialog) progressDialog.getValue();
    }

    @Override
    public void initView() {
        if (firmwareInfo == null) {
            TipDialog dialog = (TipDialog) messageDialog.getValue();
            dialog.setMessageRes(R.string.data_init_failed);
            dialog.setConfirmButton(R.string.i_know, () -> {
                onBackPressed();
                return Unit.INSTANCE;
            });
            dialog.show();
        }
    }

    @Override
    public void initData() {
        UpdateFirmwareViewModel value = (UpdateFirmwareViewModel) viewModel.getValue();
        FirmwareInfo firmwareInfo = this.firmwareInfo;
        // checkNotNull throws a NullPointerException when no firmware info was injected, before
        // downloadFirm is reached.
        Intrinsics.checkNotNull(firmwareInfo);
        value.downloadFirm(firmwareInfo);
    }

    @Override
    public void initListeners() {
        ((UpdateFirmwareViewModel) viewModel.getValue()).getUiState().observe(this, (UpdateFirmwareUiState state) -> {
            // An error shows its message with a confirm button that finishes the screen without a
            // transition animation.
            if (state.getErrorMsg() != null) {
                TipDialog dialog = (TipDialog) messageDialog.getValue();
                dialog.setMessage(state.getErrorMsg());
                String string = getString(R.string.i_know);
                dialog.setConfirmButton(string, () -> {
                    finish();
                    overridePendingTransition(0, 0);
                    return Unit.INSTANCE;
                });
                dialog.show();
            }
            // Success returns updateResult true to the caller and closes with no transition. The
            // progress check below still runs for the same state.
            if (state.getUpdateFirmSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("updateResult", true);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
            }
            // A state with progress info shows or updates the dialog. Any state without it cancels
            // a dialog left open, so error and success states also dismiss the progress.
            if (state.getProgressInfo() != null) {
                ProgressDialog dialog = getProgressDialog();
                dialog.setProgressInfo(state.getProgressInfo());
                dialog.show();
            } else if (getProgressDialog().isShowing()) {
                getProgressDialog().cancel();
            }
        });
    }
}
