/*
 * Shows and edits the content of the QR element currently selected in the shared EditViewModel,
 * and offers two ways to add a new QR code: typing text into an input popup or scanning through
 * the scan screen. The element observer keeps the element field and the content row in step with
 * the selection, and three click handlers open the popup or the scanner. Popup results either
 * change the held element or call addQrcode, and scan results arriving in onActivityResult also
 * call addQrcode. The popup and the view model are both created on first use, which must happen
 * while the fragment is attached.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.evbelor.complexeditor.item.QrCodeElement;
import com.evbelor.hmark.toc.binding.TextRowBinding;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.hmark.toc.widget.InputContentPopup;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edits the selected QR element's content, or adds a new QR code typed in or scanned through the scan
 * screen.
 */
public final class QrCodeFragment extends BaseVBFragment<TextRowBinding> {

    /**
     * Last QR element seen by the observer, or null once the selection is cleared; the popup
     * callbacks read it through getElement to write new content.
     */
    private QrCodeElement element;

    private final Lazy viewModel;

    /**
     * Created once by PopupInitializer on the first getPopup call, using Kotlin's default
     * synchronized lazy, and reused for every popup shown here. Because it calls requireContext,
     * that first call fails if the fragment is not attached.
     */
    private final Lazy popup;

    public static final InputContentPopup getPopup(QrCodeFragment fragment) {
        return (InputContentPopup) fragment.popup.getValue();
    }

    /**
     * A null element clears the field and hides the row (GONE). A QrCodeElement is stored, the row
     * is shown and its content goes into tvTip. Any other element type changes nothing, so the
     * field keeps the previous QR element and the row keeps its visibility.
     */
    public static void onElementChanged(QrCodeFragment fragment, ElementHolder holder) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextRowBinding binding = fragment.getBinding();
        if (holder.getElement() == null) {
            fragment.element = null;
            binding.rootLayout.setVisibility(8);
        } else if (holder.getElement() instanceof QrCodeElement) {
            fragment.element = (QrCodeElement) holder.getElement();
            binding.rootLayout.setVisibility(0);
            binding.tvTip.setText(((QrCodeElement) holder.getElement()).getContent());
            // A double click opens the popup filled with the content, or with an empty string if
            // it is null, and ElementEditCallback writes the result into the stored element.
            if (holder.getDoubleClick()) {
                InputContentPopup inputPopup = (InputContentPopup) fragment.popup.getValue();
                QrCodeElement qrCodeElement = fragment.element;
                String content = qrCodeElement == null ? null : qrCodeElement.getContent();
                if (content == null) {
                    content = "";
                }
                InputContentPopup.showWithDefaults$default(inputPopup, content, 0, new ElementEditCallback(fragment), 2);
            }
        }
    }

    public QrCodeFragment() {
        super(com.evbelor.hmark.toc.intl.R.layout.edit_attr_code_qr_fragment);
        // The owner producer points at the hosting activity's ViewModelStore, the same store
        // CodeAttrFragment uses, and NONE skips locking, so the model must be read on one thread.
        QrActivityViewModelOwner owner = new QrActivityViewModelOwner(this);
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new QrViewModelLazyProvider(this, null, owner, null));
        final class PopupInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                Context context = QrCodeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return new InputContentPopup(context);
            }

            PopupInitializer() {
                super(0);
            }
        }
        this.popup = kotlin.LazyKt.lazy(new PopupInitializer());
    }

    /**
     * Static accessors let the callback classes in this package reach the private view model and
     * element.
     */
    public static final EditViewModel getFragmentViewModel(QrCodeFragment qrCodeFragment) {
        return qrCodeFragment.getViewModel();
    }

    public static final QrCodeElement getElement(QrCodeFragment qrCodeFragment) {
        return qrCodeFragment.element;
    }

    private final EditViewModel getViewModel() {
        return (EditViewModel) viewModel.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        TextRowBinding binding = getBinding();
        // Hidden until the observer reports a QR element.
        binding.rootLayout.setVisibility(8);
        final class ContentClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((TextView) o, "it");
                InputContentPopup inputPopup = QrCodeFragment.getPopup(QrCodeFragment.this);
                QrCodeElement qrCodeElement = QrCodeFragment.getElement(QrCodeFragment.this);
                String content;
                // Falls back to an empty string when no element is held or its content is null;
                // unlike the double-click path, ElementTextCallback also dismisses the popup after
                // writing.
                if (qrCodeElement == null || (content = qrCodeElement.getContent()) == null) {
                    content = "";
                }
                InputContentPopup.showWithDefaults$default(inputPopup, content, 0, new ElementTextCallback(QrCodeFragment.this), 2);
                return kotlin.Unit.INSTANCE;
            }

            ContentClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.tvTip, 0L, false, new ContentClick(), 3);
        final class AddTextClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((TextView) o, "it");
                // Starts from an empty string, and PopupTextCallback adds the text as a new QR code
                // instead of changing the selected element.
                InputContentPopup.showWithDefaults$default(QrCodeFragment.getPopup(QrCodeFragment.this), "", 0, new PopupTextCallback(QrCodeFragment.this), 2);
                return kotlin.Unit.INSTANCE;
            }

            AddTextClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.tvFirst, 0L, false, new AddTextClick(), 3);
        final class ScanClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((TextView) o, "it");
                // Opens the scanner; the result comes back in onActivityResult with request code 21011.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ScanCode").withString("tag_process", "process_qrcode")
                        .navigation(QrCodeFragment.this.requireActivity(), 21011);
                return kotlin.Unit.INSTANCE;
            }

            ScanClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.tvSecond, 0L, false, new ScanClick(), 3);
    }

    @Override
    public void initListeners() {
        getViewModel().getElementHolderLiveData().observe(this, holder -> onElementChanged(this, holder));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String str;
        // Only RESULT_OK (-1) with the scan click's request code is handled; a missing intent or a
        // missing "code" extra leaves str null, and then nothing is added.
        if (resultCode == -1 && requestCode == 21011) {
            if (intent == null) {
                str = null;
            } else {
                str = intent.getStringExtra("code");
            }
            if (str != null) {
                // A scanned text is added as a new QR code, not written into the selected element.
                getViewModel().addQrcode(str);
            }
        }
    }
}
