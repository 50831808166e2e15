/*
 * Edits the size, color and typeface of the TextElement held by the shared EditViewModel. The
 * element comes from getElementHolderLiveData and is stored in fontElement. The seek bar, the plus
 * and minus buttons, ColorSelectAction and FontItemClickHandler all read that field, and each
 * skips its edit while it is null. initData fills the palette and queries the font list; the
 * UI-state observer then fills the font adapter and loads any font the state reports as selected.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.graphics.Typeface;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.complexeditor.graphics.FontInfo;
import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.hmark.toc.adapter.FontAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.SeekBarPopupBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ColorItem;
import com.evbelor.hmark.toc.model.bean.FontItem;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.hmark.toc.widget.LongClickImageView;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FontAttrFragment extends BaseVBFragment<SeekBarPopupBaseBinding> {
    private final Lazy colorItems$delegate;
    private final Lazy fontAdapter$delegate;
    private final Lazy colorAdapter$delegate;
    private final Lazy viewModel$delegate;
    private TextElement fontElement;

    public FontAttrFragment() {
        super(R.layout.edit_attr_text_font_fragment);
        // The click handler gets this fragment so it can reach the element and view model through
        // elementOf and viewModelOf.
        this.fontAdapter$delegate = LazyKt.lazy(() -> new FontAdapter(new FontItemClickHandler(this)));
        this.colorItems$delegate = LazyKt.lazy(ColorItemsProvider.INSTANCE);
        this.colorAdapter$delegate = LazyKt.lazy(() -> {
            ColorSelectAdapter adapter = new ColorSelectAdapter();
            adapter.setOnItemClickListener(new FontColorItemClickListener(this, adapter));
            return adapter;
        });
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, new StoreOwnerFactory(this), null));
    }

    @Override
    public void initData() {
        getColorAdapter().setNewInstance((List) colorItems$delegate.getValue());
        this.getViewModel().queryFontList();
    }

    @Override
    public void initView() {
        final SeekBarPopupBaseBinding binding = this.getBinding();
        binding.setPresenter(this.getFontAdapter());
        binding.setItemViewModel(this.getColorAdapter());
        // The bar's bounds come from TextElement's defaults, while the buttons below check against
        // the element's own getMaxTextSize and getMinTextSize.
        binding.seekBar.setMax(TextElement.getDefaultMaxTextSize());
        binding.seekBar.setMin(TextElement.getDefaultMinTextSize());
        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar bar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                TextElement fontElement = FontAttrFragment.this.fontElement;
                if (fontElement != null) {
                    fontElement.setTextSizeAndRecenter(seekParams.progressFloat);
                }
            }
        });
        // A tap adds 2 and each repeat of a held press adds 4; the minus button below mirrors this
        // with subtraction.
        binding.ivAdd.setOnClickListener(view -> increaseSize(2));
        LongClickImageView ivAdd = binding.ivAdd;
        LongClickImageView.setRepeatListener(ivAdd, () -> {
            increaseSize(4);
            return Unit.INSTANCE;
        }, 0L, 2);
        binding.ivSub.setOnClickListener(view -> decreaseSize(2));
        LongClickImageView ivSub = binding.ivSub;
        LongClickImageView.setRepeatListener(ivSub, () -> {
            decreaseSize(4);
            return Unit.INSTANCE;
        }, 0L, 2);
    }

    /**
     * Applies the new size only when it stays strictly below the element's maximum. For example,
     * with size 20 and maximum 22, a step of 2 gives 22, which is rejected. From 19 the same step
     * gives 21, which is applied.
     */
    private void increaseSize(int size) {
        TextElement target = this.fontElement;
        if (target != null) {
            float v = target.getTextSize() + (size);
            if (v < target.getMaxTextSize()) {
                target.setTextSizeAndRecenter(v);
            }
        }
    }

    /**
     * Mirror of increaseSize with a strict lower bound: with minimum 8, a size of 10 minus 2 gives
     * 8 and is rejected.
     */
    private void decreaseSize(int size) {
        TextElement target = this.fontElement;
        if (target != null) {
            float v = target.getTextSize() - (size);
            if (v > target.getMinTextSize()) {
                target.setTextSizeAndRecenter(v);
            }
        }
    }

    @Override
    public void initListeners() {
        getViewModel().getUiStateLiveData().observe(this, (state) -> {
            // An emission with a null font list leaves the font adapter's current data untouched.
            if (state.getFontList() != null) {
                getFontAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(state.getFontList()));
                TextElement target = FontAttrFragment.this.fontElement;
                if (target != null) {
                    // Flags are set only when an element is known; otherwise the items keep the
                    // flags they came with until the element observer marks them.
                    for (FontItem fontItem : getFontAdapter().getData()) {
                        fontItem.setSelected(Intrinsics.areEqual(fontItem.getName(), target.getTypeface().getName()));
                    }
                    getFontAdapter().notifyDataSetChanged();
                }
            }
            // Every emission that carries a selected font shows the success toast and loads that
            // font's file from filesDir/font, the folder FontItemClickHandler also reads cached
            // fonts from.
            if (state.getSelectedFont() != null) {
                ToastPresets toastPresets = ToastPresets.INSTANCE;
                toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.download_success);
                File saveFile = App.Companion.getContext().getFilesDir();
                saveFile = new File(saveFile, "font");
                if (!saveFile.exists()) {
                    saveFile.mkdirs();
                }
                FontInfo font;
                try {
                    font = new FontInfo(state.getSelectedFont().getName(), Typeface.createFromFile(new File(saveFile, state.getSelectedFont().getFileName())));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    font = FontInfo.getDefault();
                }
                TextElement target = FontAttrFragment.this.fontElement;
                if (target != null) {
                    target.setTypeface(font);
                }
            }
        });
        this.getViewModel().getElementHolderLiveData().observe(this, (elementHolder) -> {
            if (elementHolder.getElement() instanceof TextElement) {
                // fontElement is assigned before the views are updated, so any callback they fire
                // acts on the new element.
                fontElement = (TextElement)elementHolder.getElement();
                ((SeekBarPopupBaseBinding)getBinding()).seekBar.setProgress(((TextElement)elementHolder.getElement()).getTextSize());
                for (ColorItem colorItem : getColorAdapter().getData()) {
                    // Colors are compared as ints; when no palette entry equals the element's
                    // color, no entry is marked.
                    colorItem.setSelect(colorItem.getColor() == ((TextElement)elementHolder.getElement()).getTextColor());
                }
                getColorAdapter().notifyDataSetChanged();
                for (FontItem fontItem : getFontAdapter().getData()) {
                    // A font is marked when its name equals the element's typeface name;
                    // Intrinsics.areEqual treats two nulls as equal and a single null as unequal.
                    fontItem.setSelected(Intrinsics.areEqual(fontItem.getName(), ((TextElement)elementHolder.getElement()).getTypeface().getName()));
                }
                getFontAdapter().notifyDataSetChanged();
            }
        });
    }

    private EditViewModel getViewModel() {
        return (EditViewModel)viewModel$delegate.getValue();
    }

    private FontAdapter getFontAdapter() {
        return (FontAdapter)fontAdapter$delegate.getValue();
    }

    private ColorSelectAdapter getColorAdapter() {
        return (ColorSelectAdapter)colorAdapter$delegate.getValue();
    }

    /**
     * These static accessors let ColorSelectAction and FontItemClickHandler, which are separate
     * classes, reach the private view model and element.
     */
    public static final EditViewModel viewModelOf(FontAttrFragment fragment) {
        return fragment.getViewModel();
    }

    public static final TextElement elementOf(FontAttrFragment fragment) {
        return fragment.fontElement;
    }
}
