/*
 * Deferred action built for one tapped banner item. When invoked, it routes through ARouter to the
 * web page screen with the item's target URL and title; any other banner type does nothing.
 */
package com.evbelor.hmark.toc.ui.template.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.model.bean.BannerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BannerOpenAction extends Lambda implements Function0 {
    final BannerItem item;

    @Override
    public Object invoke() {
        BannerItem it = item;
        // Both checks throw if the captured item is null, so a null banner data slot fails here
        // rather than at getType.
        Intrinsics.checkNotNullExpressionValue(it, "data");
        Intrinsics.checkNotNullParameter(it, "item");
        // Type 2 banners open a web page
        if (it.getType() == 2) {
            String url = it.getTargetUrl();
            String title = it.getTitle();
            ARouter.getInstance().build("/App/Web").withString("Url", url).withString("title", title).navigation();
        }
        return Unit.INSTANCE;
    }

    BannerOpenAction(BannerItem item) {
        super(0);
        this.item = item;
    }
}
