/*
 * Scans codes with the camera. initView reads the caller's process tag and makes this activity the
 * scanner's delegate. onStart starts spotting and onStop stops the camera, so scanning runs only
 * while the screen is visible. A recognised code arrives in onScanQRCodeSuccess. For a look-up it
 * goes to the view model, whose answer comes back through uiState to onStateChanged.
 * onStateChanged opens or closes the loading dialog, shows an error, opens the consumables detail
 * or returns RESULT_OK. Any other tag returns the code at once.
 */
package com.evbelor.hmark.toc.ui.scan;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ScanBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import HPRTAndroidSDK.BindingAdapters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

/**
 * Scans a code with the camera. What happens to the code depends on the caller's tag_process:
 * process_template looks up the label roll's spec code and opens its templates, process_mileage
 * adds the roll's mileage, and every other tag (process_barcode, process_qrcode,
 * process_consumables_search) hands the code back as the "code" extra of RESULT_OK.
 */
@Route(path = "/App/ScanCode")
public final class ScanCodeActivity extends BaseVBActivity<ScanBinding> implements QRCodeView.Delegate {
    /**
     * The extra key under which callers put the process tag.
     */
    public static final String TAG_PROCESS = "tag_process";
    /**
     * Null when the caller passes no tag, which sends every scan down the path that returns the
     * code.
     */
    private String tagProcess;
    /**
     * Created on first use without locking.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> BindingAdapters.getViewModel(this, null,
            Reflection.getOrCreateKotlinClass(ScanCodeViewModel.class), null, null));
    private final Lazy loadingDialog = LazyKt.lazy(() -> new LoadingDialog(this));

    public ScanCodeActivity() {
        super(R.layout.scan_code_activity);
    }

    private ScanCodeViewModel getViewModel() {
        return (ScanCodeViewModel) viewModel.getValue();
    }

    private LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    @Override
    public void initView() {
        tagProcess = getIntent().getStringExtra(TAG_PROCESS);
        ScanBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.tvTitle.setText(R.string.scan_code_title);
        binding.zxingView.setDelegate(this);
    }

    @Override
    public void initListeners() {
        getViewModel().getUiState().observe(this, this::onStateChanged);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Spotting restarts each time the screen comes back into view.
        getBinding().zxingView.startSpot();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop.
        getBinding().zxingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The literal comes first, so a null tagProcess reaches the else branch without an
        // exception.
        if ("process_template".equals(tagProcess)) {
            getViewModel().getSpecCode(result);
        } else if ("process_mileage".equals(tagProcess)) {
            getViewModel().increaseMileage(result);
        } else {
            // The raw scanned text goes back unchanged under "code".
            setResult(RESULT_OK, new Intent().putExtra("code", result));
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastPresets toast = ToastPresets.INSTANCE;
        // The camera cannot be used, so the screen shows a toast and closes.
        toast.setTextRes(toast.getWhiteTextToast(), R.string.scan_code_camera_error);
        finish();
    }

    private void onStateChanged(ScanCodeUiState state) {
        if (state.getLoadMsg() != null) {
            getLoadingDialog().setMessage(state.getLoadMsg());
            getLoadingDialog().show();
        } else if (getLoadingDialog().isShowing()) {
            getLoadingDialog().cancel();
        }
        // A failed look-up shows its message and scanning goes on.
        if (state.getErrorMsg() != null) {
            ToastPresets toast = ToastPresets.INSTANCE;
            toast.setText(toast.getWhiteTextToast(), state.getErrorMsg());
            // Spotting is started again, so the user can scan another code after a failed look-up.
            getBinding().zxingView.startSpot();
        }
        if (state.getSpecCode() != null) {
            // finish follows navigation, so going back from the detail skips the scanner.
            ARouter.getInstance().build("/App/ConsumablesDetail").withString("spec_code", state.getSpecCode()).navigation();
            finish();
        }
        if (state.getIncreateMileageSuccess()) {
            // The result carries no data; RESULT_OK alone tells the caller the mileage went up.
            setResult(RESULT_OK);
            finish();
        }
    }
}
