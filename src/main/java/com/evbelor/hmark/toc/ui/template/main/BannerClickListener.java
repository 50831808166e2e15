/*
 * Handles a tap on a banner page. The tapped item is cast to BannerItem, wrapped in a
 * BannerOpenAction, and passed to ViewClickUtil.singleClick together with the activity's banner
 * view.
 */
package com.evbelor.hmark.toc.ui.template.main;

import com.evbelor.hmark.toc.binding.HomeFragmentBinding;
import com.evbelor.hmark.toc.model.bean.BannerItem;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements OnBannerListener {
    /**
     * Owning activity; its view binding supplies the banner view that is handed to the click
     * helper.
     */
    public final TemplateFunMainActivity activity;

    @Override
    public final void OnBannerClick(Object data, int position) {
        BaseVBActivity activity = this.activity;
        BannerItem item = (BannerItem) data;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewClickUtil.singleClick(((HomeFragmentBinding) activity.getBinding()).banner, 0L, new BannerOpenAction(item), 1);
    }

    public BannerClickListener(TemplateFunMainActivity activity) {
        this.activity = activity;
    }
}
