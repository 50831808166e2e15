/*
 * Style panel for the selected text element. The observer set in initListeners receives element
 * holders from EditViewModel; for a text element it remembers the element and moves every control
 * to its orientation, alignment, line spacing and font flags. The listeners set in initView write
 * user changes back to that remembered element, and each does nothing until a text element has
 * arrived. A holder with any other element leaves the previous selection and the controls as they
 * were.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.binding.OptionsGroupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleFragment extends BaseVBFragment<OptionsGroupBinding> {
    /**
     * Requested through StyleViewModelSupplier with an owner built on the activity's store; NONE
     * mode means no locking on first access.
     */
    private final kotlin.Lazy editorViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StyleViewModelSupplier(this, null, new StyleViewModelFactory(this), null));
    /**
     * Null until the first text element arrives; every write-back handler checks it and returns
     * without effect while it is null.
     */
    private TextElement selectedElement;

    // Remembers the selected text element and shows its current style in the controls
    public static void onElementChanged(TextStyleFragment textStyleFragment, ElementHolder elementHolder) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        if (elementHolder.getElement() instanceof TextElement) {
            // Stored before any control is updated: check and setChecked fire the checked-change
            // listeners from initView, so any write they cause lands on the new element, not the
            // previous one.
            textStyleFragment.selectedElement = (TextElement) elementHolder.getElement();
            OptionsGroupBinding optionsGroupBinding = (OptionsGroupBinding) textStyleFragment.getBinding();
            // Vertical checks rbVertical; any other orientation checks rbHorizontal.
            optionsGroupBinding.rgThird.check(((TextElement) elementHolder.getElement()).getOrientation() == TextElement.Orientation.Vertical ? R.id.rbVertical : R.id.rbHorizontal);
            RadioGroup radioGroup = optionsGroupBinding.rgFirst;
            int ordinal = ((TextElement) elementHolder.getElement()).getAlignment().ordinal();
            // Maps by enum position: ordinal 0 checks rbAlignLeft, 1 checks rbAlignCenter, and any
            // higher ordinal checks rbAlignRight.
            radioGroup.check(ordinal != 0 ? ordinal != 1 ? R.id.rbAlignRight : R.id.rbAlignCenter : R.id.rbAlignLeft);
            RadioGroup radioGroup2 = optionsGroupBinding.rgSecond;
            float lineSpacing = ((TextElement) elementHolder.getElement()).getLineSpacing();
            // Exact float comparison against the values the click handlers set: 2.5f checks
            // rbLineSpace25, 4f checks rbLineSpace40, and any value outside the list, such as 1.0f
            // or 1.2f, falls back to rbLineSpace10. check fires no click listener, so this line
            // sets no line spacing on the element.
            radioGroup2.check(lineSpacing == 1.5f ? R.id.rbLineSpace15 : lineSpacing == 2f ? R.id.rbLineSpace20 : lineSpacing == 2.5f ? R.id.rbLineSpace25 : lineSpacing == 3f ? R.id.rbLineSpace30 : lineSpacing == 3.5f ? R.id.rbLineSpace35 : lineSpacing == 4f ? R.id.rbLineSpace40 : R.id.rbLineSpace10);
            // Each checkbox follows one flag: cbFirst bold, cbThird italic, cbFourth underline,
            // cbSecond strike-through; initView uses the same pairing.
            optionsGroupBinding.cbFirst.setChecked(((TextElement) elementHolder.getElement()).isBold());
            optionsGroupBinding.cbThird.setChecked(((TextElement) elementHolder.getElement()).isItalic());
            optionsGroupBinding.cbFourth.setChecked(((TextElement) elementHolder.getElement()).isUnderline());
            optionsGroupBinding.cbSecond.setChecked(((TextElement) elementHolder.getElement()).isStrikeThrough());
        }
    }

    /**
     * Maps the checked id back: rbAlignCenter gives Center, rbAlignRight gives Right, and any
     * other id, including rbAlignLeft or the -1 RadioGroup passes when cleared, gives Left.
     */
    public static void onAlignmentChanged(TextStyleFragment textStyleFragment, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setAlignment(i != R.id.rbAlignCenter ? i != R.id.rbAlignRight ? TextElement.Alignment.Left : TextElement.Alignment.Right : TextElement.Alignment.Center);
        }
    }

    /**
     * Copies the checkbox state to the bold flag; the italic, underline and strike-through
     * handlers below follow the same pattern.
     */
    public static void onBoldChanged(TextStyleFragment textStyleFragment, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setBold(z);
        }
    }

    public static void onStrikeThroughChanged(TextStyleFragment textStyleFragment, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setStrikeThrough(z);
        }
    }

    public static void onItalicChanged(TextStyleFragment textStyleFragment, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setItalic(z);
        }
    }

    public static void onUnderlineChanged(TextStyleFragment textStyleFragment, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setUnderline(z);
        }
    }

    /**
     * Runs on a click of rbFirst; the six handlers after it set 1.5, 2.0, 2.5, 3.0, 3.5 and 4.0 in
     * the same way, matching the values onElementChanged recognises.
     */
    public static void onLineSpace10Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(1.0f);
        }
    }

    public static void onLineSpace15Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(1.5f);
        }
    }

    public static void onLineSpace20Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(2.0f);
        }
    }

    public static void onLineSpace25Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(2.5f);
        }
    }

    public static void onLineSpace30Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(3.0f);
        }
    }

    public static void onLineSpace35Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(3.5f);
        }
    }

    public static void onLineSpace40Click(TextStyleFragment textStyleFragment, View view) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setLineSpacing(4.0f);
        }
    }

    /**
     * rbVertical gives Vertical; any other id, including a cleared group, gives Horizontal.
     */
    public static void onOrientationChanged(TextStyleFragment textStyleFragment, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(textStyleFragment, "this$0");
        TextElement textElement = textStyleFragment.selectedElement;
        if (textElement != null) {
            textElement.setOrientation(i == R.id.rbVertical ? TextElement.Orientation.Vertical : TextElement.Orientation.Horizontal);
        }
    }

    /**
     * Nothing to load; the controls are filled only when the observer from initListeners delivers
     * a text element.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        ((EditViewModel) this.editorViewModel.getValue()).getElementHolderLiveData().observe(this, holder -> onElementChanged(this, holder));
    }

    @Override
    public void initView() {
        // Checked-change listeners cover orientation, alignment and the four style flags, while
        // line spacing uses click listeners on rbFirst to rbSeventh, so a programmatic check on
        // rgSecond leaves the spacing alone.
        OptionsGroupBinding optionsGroupBinding = (OptionsGroupBinding) getBinding();
        optionsGroupBinding.rgThird.setOnCheckedChangeListener((group, checkedId) -> onOrientationChanged(this, group, checkedId));
        optionsGroupBinding.rgFirst.setOnCheckedChangeListener((group, checkedId) -> onAlignmentChanged(this, group, checkedId));
        optionsGroupBinding.cbFirst.setOnCheckedChangeListener((button, checked) -> onBoldChanged(this, button, checked));
        optionsGroupBinding.cbThird.setOnCheckedChangeListener((button, checked) -> onItalicChanged(this, button, checked));
        optionsGroupBinding.cbFourth.setOnCheckedChangeListener((button, checked) -> onUnderlineChanged(this, button, checked));
        optionsGroupBinding.cbSecond.setOnCheckedChangeListener((button, checked) -> onStrikeThroughChanged(this, button, checked));
        optionsGroupBinding.rbFirst.setOnClickListener(view -> onLineSpace10Click(this, view));
        optionsGroupBinding.rbSecond.setOnClickListener(view -> onLineSpace15Click(this, view));
        optionsGroupBinding.rbThird.setOnClickListener(view -> onLineSpace20Click(this, view));
        optionsGroupBinding.rbFourth.setOnClickListener(view -> onLineSpace25Click(this, view));
        optionsGroupBinding.rbFifth.setOnClickListener(view -> onLineSpace30Click(this, view));
        optionsGroupBinding.rbSixth.setOnClickListener(view -> onLineSpace35Click(this, view));
        optionsGroupBinding.rbSeventh.setOnClickListener(view -> onLineSpace40Click(this, view));
    }

    /**
     * Supplies edit_attr_text_style_fragment as the layout.
     */
    public TextStyleFragment() {
        super(R.layout.edit_attr_text_style_fragment);
    }
}
