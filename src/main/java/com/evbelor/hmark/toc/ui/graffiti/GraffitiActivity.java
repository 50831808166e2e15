/*
 * Hosts a drawing screen built around the binding's sketchpad. initView wires the toolbar, a
 * horizontal color list, a stroke-size seek bar, undo and redo controls, a paint/eraser radio
 * group and a save action. initData applies the initially selected color, syncs the radio group
 * with the sketchpad's eraser state and fills the color list. initListeners observes undo and redo
 * availability and the selected size index. The dialog, the color list, its adapter and the
 * GraffitiViewModel are all lazy, and the color list is built once and read through getColorItems.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.hmark.toc.binding.GraffitiBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ColorItem;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/App/Graffiti")
public final class GraffitiActivity extends BaseVBActivity<GraffitiBinding> {
    public static final int DEFAULT_CODE = 0;
    private final Lazy loadingDialog$delegate;
    private final Lazy colorItems$delegate;
    private final Lazy adapter$delegate;
    private final Lazy viewModel$delegate;

    /**
     * Static bridge to the same lazy loading dialog that getLoadingDialog returns, for callers
     * outside this class.
     */
    public static final LoadingDialog access$getLoadingDialog(GraffitiActivity activity) {
        return (LoadingDialog) activity.loadingDialog$delegate.getValue();
    }

    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar statusBarDarkFont = com.gyf.immersionbar.ImmersionBar.with(this);
        statusBarDarkFont.statusBarColor(R.color.primary_color);
        statusBarDarkFont.statusBarDarkFont(true);
        statusBarDarkFont.init();
        GraffitiBinding binding = (GraffitiBinding) getBinding();
        binding.setGraffitiViewModel(getViewModel());
        // The color adapter is handed to the binding's paintConfig variable. This first read
        // creates the adapter together with its item click listener.
        binding.setPaintConfig((ColorSelectAdapter) this.adapter$delegate.getValue());
        setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // 0 is LinearLayoutManager.HORIZONTAL, and the list is not reversed, so the colors sit in
        // one row.
        binding.colorList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        // onStopTrackingTouch and onStartTrackingTouch set drawingEnabled (the previewer shows) to false and true. onSeeking stores the reported value as the selected
        // index, which StrokeWidthObserver turns into a stroke width.
        binding.sizeSeekBar.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                GraffitiActivity.access$getViewModel(GraffitiActivity.this).getDrawingEnabled().setValue(Boolean.FALSE);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                GraffitiActivity.access$getViewModel(GraffitiActivity.this).getDrawingEnabled().setValue(Boolean.TRUE);
            }

            @Override
            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
                GraffitiActivity.access$getViewModel(GraffitiActivity.this).getSelectedIndex().setValue(seekParams.progress);
            }
        });
        // sampleText (back) undoes the last stroke, subtitleText (forward) redoes it.
        binding.sampleText.setOnClickListener(new UndoClickListener(binding));
        binding.subtitleText.setOnClickListener(new RedoClickListener(binding));
        binding.orientationGroup.setOnCheckedChangeListener(new EraserCheckListener(binding));
        // Saving runs SaveClickListener through ViewClickUtil.singleClick, and SaveClickListener
        // refuses an empty sketchpad.
        ViewClickUtil.singleClick(binding.titleText, 0L, false, new SaveClickListener(binding, this), 3);
    }

    @Override
    public void initData() {
        // Every selected item sets the paint color. With several selected the last one wins, and
        // with none the sketchpad keeps its own color. The default list selects only black.
        for (ColorItem item : getColorItems()) {
            if (item.getSelect()) {
                ((GraffitiBinding) getBinding()).sketchpad.setPaintColor(item.getColor());
            }
        }
        ((GraffitiBinding) getBinding()).orientationGroup.check(((GraffitiBinding) getBinding()).sketchpad.isEraser() ? R.id.rbEraser : R.id.rbPaint);
        ((ColorSelectAdapter) this.adapter$delegate.getValue()).setList(getColorItems());
    }

    public GraffitiActivity() {
        super(R.layout.graffiti_activity);
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(GraffitiActivity.this);
            }

            LoadingDialogFactory() {
                super(0);
            }
        }
        loadingDialog$delegate = LazyKt.lazy(new LoadingDialogFactory());
        final class ColorItemsFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Seven colors read from resources against this activity. Black comes first and is
                // the only one passed as selected.
                return kotlin.collections.CollectionsKt.mutableListOf(new ColorItem[]{new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_black), true),
                        new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_gray), false, 2),
                        new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_purple), false, 2),
                        new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_green), false, 2),
                        new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_pink), false, 2),
                        new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_yellow), false, 2),
                        new ColorItem(ContextCompat.getColor(GraffitiActivity.this,
                        R.color.color_select_paint_blue), false, 2)});
            }

            ColorItemsFactory() {
                super(0);
            }
        }
        colorItems$delegate = LazyKt.lazy(new ColorItemsFactory());
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                com.chad.library.adapter.base.BaseQuickAdapter<ColorItem, BaseViewHolder> adapter = new ColorSelectAdapter();
                GraffitiActivity activity = GraffitiActivity.this;
                // The item click listener is attached once, when the adapter is first created.
                adapter.setOnItemClickListener(new ColorItemClickListener(activity));
                return adapter;
            }

            AdapterFactory() {
                super(0);
            }
        }
        adapter$delegate = LazyKt.lazy(new AdapterFactory());
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // NONE mode takes no lock, so the first read must happen on one thread. Here that read
        // happens in lifecycle and UI callbacks.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, storeProvider, null));
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog$delegate.getValue();
    }

    /**
     * Static bridge to the private lazy color list.
     */
    public static final List access$getColorItems(GraffitiActivity activity) {
        return activity.getColorItems();
    }

    /**
     * Static bridge that lets the seek bar listener in initView reach the private view model.
     */
    public static final GraffitiViewModel access$getViewModel(GraffitiActivity activity) {
        return activity.getViewModel();
    }

    private final List<ColorItem> getColorItems() {
        return (List) this.colorItems$delegate.getValue();
    }

    private final GraffitiViewModel getViewModel() {
        return (GraffitiViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initListeners() {
        GraffitiBinding binding = (GraffitiBinding) getBinding();
        // The sketchpad's undo and redo availability streams drive SecondaryEnabledObserver and
        // PrimaryEnabledObserver, and each observer is given the binding.
        binding.sketchpad.getCanUndo().observe(this, new SecondaryEnabledObserver(binding));
        binding.sketchpad.getCanRedo().observe(this, new PrimaryEnabledObserver(binding));
        getViewModel().getSelectedIndex().observe(this, new StrokeWidthObserver(binding));
    }
}
