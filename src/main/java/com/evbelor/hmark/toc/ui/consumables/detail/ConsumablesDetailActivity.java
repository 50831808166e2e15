/*
 * initData reads spec_code and asks ConsumablesDetailViewModel for that spec's consumables. The
 * answers arrive as ConsumablesDetailUiState values observed in initListeners. onStateChanged
 * drives a loading dialog and error toasts, fills the pager adapter and opens the label editor
 * route once a label attribute arrives. The page under the pager, read through currentItem,
 * decides both what showItem displays and which item Edit downloads.
 */
package com.evbelor.hmark.toc.ui.consumables.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ProductDetailBaseBinding;
import com.evbelor.hmark.toc.config.MallNavigator;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import java.util.List;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * A consumable's labels, looked up by its spec code (extra spec_code): a pager of their pictures
 * with the shown label's data below. Edit downloads the shown label's background and opens the
 * label editor with it.
 */
@Route(path = "/App/ConsumablesDetail")
public final class ConsumablesDetailActivity extends BaseVBActivity<ProductDetailBaseBinding> {
    /**
     * Lazy with NONE, which takes no lock; its first read happens in the lifecycle methods on the
     * main thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> BindingAdapters.getViewModel(this, null,
            Reflection.getOrCreateKotlinClass(ConsumablesDetailViewModel.class), null, null));
    /**
     * The dialog is created on first use, which is the first state onStateChanged handles.
     */
    private final Lazy loadingDialog = LazyKt.lazy(() -> new LoadingDialog(this));
    /**
     * Created with the activity; currentItem indexes its data by the pager position.
     */
    private final ConsumablesImageAdapter imageAdapter = new ConsumablesImageAdapter();

    public ConsumablesDetailActivity() {
        super(R.layout.consumables_detail_activity);
    }

    private ConsumablesDetailViewModel getViewModel() {
        return (ConsumablesDetailViewModel) viewModel.getValue();
    }

    private LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    private ConsumablesItem currentItem() {
        List<ConsumablesItem> data = imageAdapter.getData();
        int position = getBinding().vpContent.getCurrentItem();
        // Null when the position is past the data, such as position 0 before any list has arrived;
        // every caller skips null.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public void initView() {
        ProductDetailBaseBinding binding = getBinding();
        binding.tbTitle.setNavigationOnClickListener(view -> onBackPressed());
        binding.vpContent.setAdapter(imageAdapter);
        binding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each page change updates the text fields for the newly shown item.
                showItem(currentItem());
            }
        });
        ViewClickUtil.singleClick(binding.tvEdit, 0L, false, view -> {
            ConsumablesItem item = currentItem();
            // Edit does nothing while no item is shown.
            if (item != null) {
                getViewModel().download(item);
            }
            return Unit.INSTANCE;
        }, 3);
        // The shop opens as the consumables list's buy button opens it.
        ViewClickUtil.singleClick(binding.tvShop, 0L, false, view -> {
            new MallNavigator(this).openMall();
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void initListeners() {
        getViewModel().getState().observe(this, this::onStateChanged);
    }

    @Override
    public void initData() {
        String specCode = getIntent().getStringExtra("spec_code");
        // A missing extra is sent as an empty spec code rather than as null.
        getViewModel().getConsumablesDetailList(specCode == null ? "" : specCode);
    }

    private void showItem(ConsumablesItem item) {
        if (item == null) {
            return;
        }
        ProductDetailBaseBinding binding = getBinding();
        binding.tvCenterTitle.setText(item.getTitle());
        binding.tvName.setText(item.getTitle());
        binding.tvSpecCode.setText(item.getSpecCode());
        // Width and height are joined with ×, so 40 and 30 show as 40×30.
        binding.tvSize.setText(item.getWidth() + "×" + item.getHeight());
        int paperTypeCode = item.getPaperTypeCode();
        // Codes 0, 1 and 2 pick the continuous, label and black label strings; every other code,
        // negatives included, shows the unknown string.
        binding.tvPaperType.setText(paperTypeCode == 0 ? R.string.paper_type_continuous_paper
                : paperTypeCode == 1 ? R.string.paper_type_label_paper
                : paperTypeCode == 2 ? R.string.paper_type_black_label : R.string.paper_type_un_know);
    }

    private void onStateChanged(ConsumablesDetailUiState state) {
        // The page-level message wins over the dialog one, and both use the same dialog. A null
        // loadMsg with a dialogLoadMsg still shows it.
        String loadMsg = state.getLoadMsg() != null ? state.getLoadMsg() : state.getDialogLoadMsg();
        if (loadMsg != null) {
            getLoadingDialog().setMessage(loadMsg);
            getLoadingDialog().show();
        } else if (getLoadingDialog().isShowing()) {
            getLoadingDialog().cancel();
        }
        // Errors are picked the same way: the page-level message first, then the dialog one.
        String errorMsg = state.getErrorMsg() != null ? state.getErrorMsg() : state.getDialogErrorMsg();
        if (errorMsg != null) {
            ToastPresets toast = ToastPresets.INSTANCE;
            toast.setText(toast.getWhiteTextToast(), errorMsg);
        }
        if (state.getDataList() != null) {
            imageAdapter.setList(state.getDataList());
            // The indicator is attached again after every new list so it follows the new page
            // count. showItem then refreshes the texts for whatever page the pager shows.
            getBinding().indicator.setViewPager(getBinding().vpContent);
            showItem(currentItem());
        }
        if (state.getLabelAttr() != null) {
            // Every state received with a non-null labelAttr opens the editor and passes it as the
            // Parcelable extra labelAttr.
            ARouter.getInstance().build("/App/LabelEditor").withParcelable("labelAttr", state.getLabelAttr()).navigation();
        }
    }
}
