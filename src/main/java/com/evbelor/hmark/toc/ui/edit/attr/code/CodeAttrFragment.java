/*
 * Hosts two child fragments, a QrCodeFragment and a CodeBarAttrFragment, in the flContainer frame
 * and switches between them with two images: mImageSecond stands for QR and mImageFirst for
 * barcode. initView adds both children and initData selects the QR image. Taps on the images and
 * changes to the selected element in the shared EditViewModel all go through selectView, which
 * marks the matching image and hides the other child. Each child is created lazily once and reused
 * in every transaction, and activity results are passed on to whichever children are added.
 */
package com.evbelor.hmark.toc.ui.edit.attr.code;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evbelor.complexeditor.item.BarcodeElement;
import com.evbelor.complexeditor.item.QrCodeElement;
import com.evbelor.hmark.toc.binding.ImagePairBaseBinding;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CodeAttrFragment extends BaseVBFragment<ImagePairBaseBinding> {

    /**
     * Created on first access by QrFragmentFactory and kept, so every add, show and hide acts on
     * the same QrCodeFragment instance.
     */
    private final Lazy qrFragment;

    private final Lazy barFragment;

    /**
     * Built on first access with LazyThreadSafetyMode.NONE, so it must be read from one thread.
     * ActivityViewModelOwner makes it use the hosting activity's ViewModelStore, as QrCodeFragment
     * does with its own owner, so the fragment must be attached when this is first read.
     */
    private final Lazy viewModel;

    /**
     * Observer of the selected element: a QrCodeElement selects the QR image and a BarcodeElement
     * selects the barcode image. Any other element, including a null one, for which instanceof is
     * false, returns before anything changes and leaves the current selection as it is.
     */
    public static void onElementChanged(CodeAttrFragment fragment, ElementHolder holder) {
        ImageView target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String description;
        if (holder.getElement() instanceof QrCodeElement) {
            target = fragment.getBinding().mImageSecond;
            description = "mBinding.ivQr";
        } else if (!(holder.getElement() instanceof BarcodeElement)) {
            return;
        } else {
            target = fragment.getBinding().mImageFirst;
            description = "mBinding.ivBar";
        }
        Intrinsics.checkNotNullExpressionValue(target, description);
        fragment.selectView(target);
    }

    /**
     * Observes with this fragment as the lifecycle owner, so updates stop once it is destroyed.
     */
    @Override
    public void initListeners() {
        ((EditViewModel) viewModel.getValue()).getElementHolderLiveData().observe(this, holder -> onElementChanged(this, holder));
    }

    public CodeAttrFragment() {
        super(com.evbelor.hmark.toc.intl.R.layout.edit_attr_code_fragment);
        this.qrFragment = kotlin.LazyKt.lazy(QrFragmentFactory.INSTANCE);
        this.barFragment = kotlin.LazyKt.lazy(BarFragmentFactory.INSTANCE);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        ActivityViewModelOwner owner = new ActivityViewModelOwner(this);
        this.viewModel = kotlin.LazyKt.lazy(mode, new ViewModelLazyProvider(this, null, owner, null));
    }

    /**
     * Shared entry for both image click handlers; the view passed in is the image to select.
     */
    public static final void onImageClick(CodeAttrFragment fragment, View view) {
        fragment.selectView(view);
    }

    private final CodeBarAttrFragment getBarFragment() {
        return (CodeBarAttrFragment) barFragment.getValue();
    }

    private final QrCodeFragment getQrFragment() {
        return (QrCodeFragment) qrFragment.getValue();
    }

    // Marks the tapped image as selected and shows the matching child fragment while hiding the other one.
    private final void selectView(View view) {
        ImagePairBaseBinding binding = getBinding();
        ImageView imageView = binding.mImageSecond;
        imageView.setSelected(Intrinsics.areEqual(view, imageView));
        ImageView imageView2 = binding.mImageFirst;
        imageView2.setSelected(Intrinsics.areEqual(view, imageView2));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Both the hide and the show test only for mImageSecond, so any other view, such as
        // mImageFirst, hides the QR child and shows the bar child; each call touches each child
        // once.
        transaction.hide(Intrinsics.areEqual(view, binding.mImageSecond) ? getBarFragment() : getQrFragment());
        transaction.show(Intrinsics.areEqual(view, binding.mImageSecond) ? getQrFragment() : getBarFragment());
        transaction.commit();
    }

    @Override
    public void initData() {
        ImageView imageView = getBinding().mImageSecond;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivQr");
        selectView(imageView);
    }

    @Override
    public void initView() {
        ImagePairBaseBinding binding = getBinding();
        final class QrImageClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((ImageView) o, "it");
                CodeAttrFragment fragment = CodeAttrFragment.this;
                ImageView imageView = binding.mImageSecond;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivQr");
                CodeAttrFragment.onImageClick(fragment, imageView);
                return kotlin.Unit.INSTANCE;
            }

            QrImageClick() {
                super(1);
            }
        }
        // The handler ignores the view it receives and always selects mImageSecond, the view it is
        // attached to.
        ViewClickUtil.singleClick(binding.mImageSecond, 0L, false, new QrImageClick(), 3);
        final class BarImageClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((ImageView) o, "it");
                CodeAttrFragment fragment = CodeAttrFragment.this;
                ImageView imageView = binding.mImageFirst;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBar");
                CodeAttrFragment.onImageClick(fragment, imageView);
                return kotlin.Unit.INSTANCE;
            }

            BarImageClick() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.mImageFirst, 0L, false, new BarImageClick(), 3);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Any fragment already sitting in flContainer is removed in the same transaction, before
        // the two lazy children are added, so the container ends up holding only these two
        // instances and no extra copies.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.getId() == com.evbelor.hmark.toc.intl.R.id.flContainer) {
                transaction.remove(fragment);
            }
        }
        transaction.add(com.evbelor.hmark.toc.intl.R.id.flContainer, getQrFragment());
        transaction.add(com.evbelor.hmark.toc.intl.R.id.flContainer, getBarFragment());
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each child that is currently added gets the same request and result codes, and a child
        // not yet added is skipped; QrCodeFragment acts only on its own scan request.
        if (getBarFragment().isAdded()) {
            getBarFragment().onActivityResult(requestCode, resultCode, intent);
        }
        if (getQrFragment().isAdded()) {
            getQrFragment().onActivityResult(requestCode, resultCode, intent);
        }
    }
}
