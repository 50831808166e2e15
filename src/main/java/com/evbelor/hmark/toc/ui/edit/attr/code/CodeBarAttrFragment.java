/*
 * Attribute panel for a barcode element, fed by the selected element of an EditViewModel scoped to
 * the host activity. Selecting a barcode shows the panel with the barcode's content and text
 * position, and a double click opens the content popup; selecting nothing hides the panel. Tapping
 * the content edits the current barcode. Tapping the title opens an empty popup that adds a new
 * barcode. The confirm button starts a scan whose code is added as a barcode in onActivityResult.
 * The radio group writes the chosen text position back to the selected barcode.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.complexeditor.item.BarcodeElement;
import com.evbelor.hmark.toc.binding.ModelSelectBinding;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.hmark.toc.widget.InputContentPopup;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CodeBarAttrFragment extends BaseVBFragment<ModelSelectBinding> {
    public CodeBarAttrFragment() {
        super(com.evbelor.hmark.toc.intl.R.layout.edit_attr_code_bar_fragment);
        // The view model is looked up lazily through Koin with the host activity's ViewModelStore,
        // so it belongs to the activity rather than this fragment. NONE mode skips locking, so the
        // first access must come from a single thread.
        CodeBarViewModelFactory var1 = new CodeBarViewModelFactory(this);
        this.elementViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CodeBarViewModelLazy(this, null, var1, null));
        // The popup is built on first use with requireContext, so that first use must come after
        // the fragment is attached.
        this.inputPopup$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                Context context = CodeBarAttrFragment.this.requireContext();
                return new InputContentPopup(context);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ModelSelectBinding binding = this.getBinding();
        // 8 is View.GONE; the panel stays hidden until a barcode is selected.
        binding.rootLayout.setVisibility(8);
        ViewClickUtil.singleClick(binding
                        .subtitleText, 0L, false, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object it) {
                InputContentPopup popup = CodeBarAttrFragment.getInputPopup(CodeBarAttrFragment.this);
                BarcodeElement element = CodeBarAttrFragment.getCurrentElement(CodeBarAttrFragment.this);
                String content;
                // With no barcode selected, or no content, the popup opens empty.
                if (element == null || (content = element.getContent()) == null) {
                    content = "";
                }
                popup.show(content, com.evbelor.hmark.toc.intl.R.string.edit_attr_code_bar_content_hint, new CodeBarContentValidator(CodeBarAttrFragment.this));
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.titleText, 0L, false, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object it) {
                // The empty preset makes this tap add a new barcode instead of editing the current
                // one.
                String preset = "";
                getInputPopup(CodeBarAttrFragment.this).show(preset, com.evbelor.hmark.toc.intl.R.string.edit_attr_code_bar_content_hint, new CodeBarSubmitLambda(CodeBarAttrFragment.this));
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.confirmText, 0L, false, new Function1<Object, Object>() {
            @Override
            public Object invoke(Object it) {
                // The scan screen is opened with request code 21012, which is the code
                // onActivityResult checks.
                ARouter.getInstance().build("/App/ScanCode").withString("tag_process", "process_barcode")
                        .navigation(CodeBarAttrFragment.this.requireActivity(), 21012);
                return Unit.INSTANCE;
            }
        }, 3);
        binding.modelGroup.setOnCheckedChangeListener((group, checkedId) -> onCodeTypeChanged(this, group, checkedId));
    }

    @Override
    public void initListeners() {
        // The observer is bound to this fragment's lifecycle, so it stops receiving updates once
        // the fragment is destroyed.
        this.getElementViewModel().getElementHolderLiveData().observe(this, holder -> onElementChanged(this, holder));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK. Only an OK result for request 21012 that carries a "code" extra adds a
        // barcode; null data or a missing extra returns silently.
        if (resultCode == -1 && requestCode == 21012) {
            String code = data == null ? null : data.getStringExtra("code");
            if (code == null) {
                return;
            }
            this.getElementViewModel().addBarcode(code);
        }

    }

    private final EditViewModel getElementViewModel() {
        Lazy delegate = this.elementViewModel$delegate;
        return (EditViewModel) delegate.getValue();
    }

    /**
     * This is the barcode being edited, or null when nothing is selected. It is assigned only in
     * onElementChanged and is read by the click handlers and the popup callbacks.
     */
    private BarcodeElement currentElement;
    private final Lazy elementViewModel$delegate;
    private final Lazy inputPopup$delegate;

    /**
     * These static accessors let the callback classes in this package reach the private view
     * model, element and popup.
     */
    public static final EditViewModel getViewModel(CodeBarAttrFragment fragment) {
        return fragment.getElementViewModel();
    }

    public static final BarcodeElement getCurrentElement(CodeBarAttrFragment fragment) {
        return fragment.currentElement;
    }

    /**
     * rbNone maps to NONE, rbTop to UPON, and any other id, such as rbBottom, to DOWN. The change
     * is ignored when no barcode is selected.
     */
    public static void onCodeTypeChanged(CodeBarAttrFragment this$0, RadioGroup group, int id) {
        BarcodeElement element = this$0.currentElement;
        if (element != null) {
            element.setTextPosition(
                    id != com.evbelor.hmark.toc.intl.R.id.rbNone
                            ? (id != com.evbelor.hmark.toc.intl.R.id.rbTop ? BarcodeElement.TextPosition.DOWN : BarcodeElement.TextPosition.UPON)
                            : BarcodeElement.TextPosition.NONE
            );
        }

    }

    public static void onElementChanged(CodeBarAttrFragment this$0, ElementHolder holder) {
        ModelSelectBinding binding = this$0.getBinding();
        // A null element clears the selection and hides the panel. A selected element of another
        // type changes nothing here, so the previous barcode and panel state remain.
        if (holder.getElement() == null) {
            this$0.currentElement = null;
            binding.rootLayout.setVisibility(8);
        } else if (holder.getElement() instanceof BarcodeElement) {
            // currentElement is set before check() below, because check() can fire the listener
            // set in initView, which writes to currentElement.
            this$0.currentElement = (BarcodeElement) holder.getElement();
            binding.rootLayout.setVisibility(0);
            binding.subtitleText.setText(((BarcodeElement) holder.getElement()).getContent());
            RadioGroup modelGroup = binding.modelGroup;
            int ordinal = ((BarcodeElement) holder.getElement()).getTextPosition().ordinal();
            // Ordinal 0 checks rbNone, ordinal 1 checks rbTop, and any other ordinal checks
            // rbBottom.
            modelGroup.check(ordinal != 0
                    ? ordinal != 1 ? com.evbelor.hmark.toc.intl.R.id.rbBottom : com.evbelor.hmark.toc.intl.R.id.rbTop
                    : com.evbelor.hmark.toc.intl.R.id.rbNone);
            // A double click opens the popup with the current content. The result goes to
            // CodeBarContentSetLambda, which sets the content without the length and character
            // check used by the content tap.
            if (holder.getDoubleClick()) {
                InputContentPopup popup = (InputContentPopup) this$0.inputPopup$delegate.getValue();
                BarcodeElement element = this$0.currentElement;
                String content;
                if (element == null || (content = element.getContent()) == null) {
                    content = "";
                }

                InputContentPopup.showWithDefaults(popup, content, 0, new CodeBarContentSetLambda(this$0), 2);
            }
        }

    }

    /**
     * One lazily built popup serves all three entry points.
     */
    public static final InputContentPopup getInputPopup(CodeBarAttrFragment fragment) {
        return (InputContentPopup) fragment.inputPopup$delegate.getValue();
    }
}
