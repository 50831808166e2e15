/*
 * Hosts the text attribute editor: two image tabs switch one container between a FontAttrFragment
 * and a TextStyleFragment, and a double-click on a text element opens an input popup to edit its
 * text. initView wires the tabs and adds both children to flContainer, initData selects the
 * content tab, and initListeners observes the EditViewModel's element holder LiveData. The
 * children, the view model and the popup come from lazies, so tab switching always hides and shows
 * the same two objects, and TextInputCallback writes typed text back.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.binding.ImageOverlayBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.hmark.toc.widget.InputContentPopup;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextAttrFragment2 extends BaseVBFragment<ImageOverlayBinding> {

    /**
     * Builds the InputContentPopup on the popup lazy's first read; requireContext fails if the
     * fragment is detached then.
     */
    final class PopupCreator extends Lambda implements kotlin.jvm.functions.Function0 {
        PopupCreator() {
            super(0);
        }

        @Override
        public Object invoke() {
            Context context = TextAttrFragment2.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new InputContentPopup(context);
        }
    }

    /**
     * Content tab handler: it only null-checks its argument and always selects binding.imageRight.
     */
    final class TextTabClick extends Lambda implements kotlin.jvm.functions.Function1 {
        final ImageOverlayBinding binding;

        TextTabClick(ImageOverlayBinding binding) {
            super(1);
            this.binding = binding;
        }

        @Override
        public Object invoke(Object imageView) {
            Intrinsics.checkNotNullParameter((ImageView) imageView, "it");
            TextAttrFragment2 textAttrFragment2 = TextAttrFragment2.this;
            ImageView imageView2 = binding.imageRight;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivText");
            TextAttrFragment2.onTabSelected(textAttrFragment2, imageView2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Style tab handler: it always selects binding.imageLeft.
     */
    final class StyleTabClick extends Lambda implements kotlin.jvm.functions.Function1 {
        final ImageOverlayBinding binding;

        StyleTabClick(ImageOverlayBinding binding) {
            super(1);
            this.binding = binding;
        }

        @Override
        public Object invoke(Object imageView) {
            Intrinsics.checkNotNullParameter((ImageView) imageView, "it");
            TextAttrFragment2 textAttrFragment2 = TextAttrFragment2.this;
            ImageView imageView2 = binding.imageLeft;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivStyle");
            TextAttrFragment2.onTabSelected(textAttrFragment2, imageView2);
            return Unit.INSTANCE;
        }
    }

    private final kotlin.Lazy contentFragment = kotlin.LazyKt.lazy(ContentFactory.INSTANCE);
    private final kotlin.Lazy styleFragment = kotlin.LazyKt.lazy(StyleFactory.INSTANCE);
    /**
     * NONE mode takes no lock, so the first read must stay on the fragment's own thread; the owner
     * wraps the activity's ViewModelStore.
     */
    private final kotlin.Lazy editorViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AttrViewModelSupplier(this, null, new AttrViewModelFactory(this), null));
    /**
     * Built once, so the popup shown in onElementChanged is the one TextInputCallback dismisses.
     */
    private final kotlin.Lazy popup = kotlin.LazyKt.lazy(new PopupCreator());

    public static final void onTabSelected(TextAttrFragment2 fragment, View view) {
        fragment.selectTab(view);
    }

    /**
     * Lets TextInputCallback reach the private popup lazy.
     */
    public static final InputContentPopup getPopup(TextAttrFragment2 fragment) {
        return (InputContentPopup) fragment.popup.getValue();
    }

    /**
     * Runs for every holder the LiveData delivers; a non-text element or a holder without the
     * double-click flag is ignored.
     */
    public static void onElementChanged(TextAttrFragment2 fragment, ElementHolder it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens the text input popup when a text element was double-clicked
        if (it.getElement() instanceof TextElement && it.getDoubleClick()) {
            // The popup starts with the element's current text, and the callback keeps this holder
            // so the confirmed text reaches the same element.
            InputContentPopup.showWithDefaults$default((InputContentPopup) fragment.popup.getValue(), ((TextElement) it.getElement()).getText(), 0, new TextInputCallback(it, fragment), 2);
        }
    }

    @Override
    public void initListeners() {
        ((EditViewModel) this.editorViewModel.getValue()).getElementHolderLiveData().observe(this, holder -> onElementChanged(this, holder));
    }

    private final FontAttrFragment getContentFragment() {
        return (FontAttrFragment) this.contentFragment.getValue();
    }

    private final TextStyleFragment getStyleFragment() {
        return (TextStyleFragment) this.styleFragment.getValue();
    }

    // Marks the clicked tab as selected, shows its fragment and hides the other one
    private final void selectTab(View view) {
        ImageOverlayBinding binding = (ImageOverlayBinding) getBinding();
        ImageView imageView = binding.imageRight;
        // Example: for imageRight, imageRight becomes selected and imageLeft not, and the
        // transaction hides the style fragment and shows the content fragment; for imageLeft it is
        // the reverse; for any other view both tabs are deselected and the style fragment is
        // shown.
        imageView.setSelected(Intrinsics.areEqual(view, imageView));
        ImageView imageView2 = binding.imageLeft;
        imageView2.setSelected(Intrinsics.areEqual(view, imageView2));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(Intrinsics.areEqual(view, binding.imageRight) ? getStyleFragment() : getContentFragment());
        transaction.show(Intrinsics.areEqual(view, binding.imageRight) ? getContentFragment() : getStyleFragment());
        transaction.commit();
    }

    @Override
    public void initData() {
        // Starts on the content tab, hiding the style fragment that initView added beside it.
        ImageView imageView = ((ImageOverlayBinding) getBinding()).imageRight;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivText");
        selectTab(imageView);
    }

    @Override
    public void initView() {
        ImageOverlayBinding binding = (ImageOverlayBinding) getBinding();
        ImageView imageView = binding.imageRight;
        ViewClickUtil.singleClick(imageView, 0, false, new TextTabClick(binding), 3);
        ImageView imageView2 = binding.imageLeft;
        ViewClickUtil.singleClick(imageView2, 0, false, new StyleTabClick(binding), 3);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Removes any child already attached to flContainer, such as one the child manager
        // restored from saved state, so the container holds just the two lazy instances added
        // below.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.flContainer) {
                transaction.remove(fragment);
            }
        }
        // Both children share one container; selectTab decides which is visible.
        transaction.add(R.id.flContainer, getContentFragment());
        transaction.add(R.id.flContainer, getStyleFragment());
        transaction.commit();
    }

    public TextAttrFragment2() {
        super(R.layout.edit_attr_text_fragment);
    }
}
