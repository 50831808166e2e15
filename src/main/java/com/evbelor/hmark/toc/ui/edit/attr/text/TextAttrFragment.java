/*
 * Hosts three tabbed child panels, the font panel, the style panel and the date-format panel, and
 * swaps them in one container. Each tab image calls switchTab, which marks only the clicked image
 * selected. It then replaces the container's child with that tab's lazily created fragment.
 * initData opens the ivMore tab first.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evbelor.hmark.toc.binding.ThreeImageBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextAttrFragment extends BaseVBFragment<ThreeImageBinding> {
    /**
     * Each panel is created once per TextAttrFragment, and the same instance is reused on every
     * later switch to its tab.
     */
    private final Lazy textFragment$delegate = LazyKt.lazy(TextFragmentProvider.INSTANCE);
    private final Lazy styleFragment$delegate = LazyKt.lazy(StyleFragmentProvider.INSTANCE);
    private final Lazy moreFragment$delegate = LazyKt.lazy(MoreFragmentProvider.INSTANCE);

    public TextAttrFragment() {
        super(R.layout.edit_attr_date_fragment);
    }

    @Override
    public void initData() {
        ImageView imageView = getBinding().ivMore;
        switchTab(imageView);
    }

    @Override
    public void initView() {
        final ThreeImageBinding binding = getBinding();
        ImageView textTab = binding.ivText;
        ViewClickUtil.singleClick(textTab, 0L, false, it -> {
            switchTab(binding.ivText);
            return Unit.INSTANCE;
        }, 3);
        ImageView styleTab = binding.ivStyle;
        ViewClickUtil.singleClick(styleTab, 0L, false, it -> {
            switchTab(binding.ivStyle);
            return Unit.INSTANCE;
        }, 3);
        ImageView moreTab = binding.ivMore;
        ViewClickUtil.singleClick(moreTab, 0L, false, it -> {
            switchTab(binding.ivMore);
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void initListeners() {
    }

    private void switchTab(View tab) {
        ThreeImageBinding binding = getBinding();
        ImageView ivText = binding.ivText;
        boolean isTextTab = Intrinsics.areEqual(tab, ivText);
        ivText.setSelected(isTextTab);
        ImageView ivStyle = binding.ivStyle;
        boolean isStyleTab = Intrinsics.areEqual(tab, ivStyle);
        ivStyle.setSelected(isStyleTab);
        ImageView ivMore = binding.ivMore;
        boolean isMoreTab = Intrinsics.areEqual(tab, ivMore);
        ivMore.setSelected(isMoreTab);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Any view other than ivText or ivStyle falls through to the more panel.
        Lazy tabFragment = isTextTab ? textFragment$delegate : isStyleTab ? styleFragment$delegate : moreFragment$delegate;
        transaction.replace(R.id.flContainer, (Fragment) tabFragment.getValue(), null);
        // commit schedules the replace rather than running it at once, so the new child appears
        // after the current call returns.
        transaction.commit();
    }
}
