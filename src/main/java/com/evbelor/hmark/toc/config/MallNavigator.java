/*
 * Sends the user to an online shop. It checks by package name whether either of two shop apps is
 * installed and asks for confirmation in a MessageDialog. On confirmation, OpenUrlAction opens the
 * deep link. With neither app installed it routes straight to the in-app web page registered at
 * /App/Web through ARouter. The dialog is created lazily on first use and reused by later calls on
 * the same instance.
 */
package com.evbelor.hmark.toc.config;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.widget.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MallNavigator  {
    @NotNull
    private static final String TAOBAO_SHOP_URL;
    @NotNull
    private static final String TMALL_SHOP_URL;
    @NotNull
    private static final String WEB_SHOP_URL;
    /**
     * Built on the first showLeaveAppDialog call with the constructor's context, then reused.
     */
    @NotNull
    private final kotlin.Lazy dialog;
    @NotNull
    private final Context context;

    static {
        // These static choices use the same constant comparison as openMall and are read only by
        // its second branch.
        TMALL_SHOP_URL = Intrinsics.areEqual("hprt", "hprt")
                ? "tmall://page.tm/shop?shopId=215781195"
                : "tmall://page.tm/shop?shopId=219815991";

    }

    static {
        TAOBAO_SHOP_URL = Intrinsics.areEqual("hprt", "hprt")
                ? "taobao://shop-a.example"
                : "taobao://shop-b.example";

    }

    static {
        WEB_SHOP_URL = Intrinsics.areEqual("hprt", "hprt")
                ? "https://shop-a.example/"
                : "https://shop-b.example/";

    }

    public MallNavigator(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dialog = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                return new MessageDialog(context);
            }
        });
    }

    // Opens the shop in the Tmall or Taobao app when installed, otherwise in the in-app web page.
    public final void openMall()
    {
        // The item links in this branch take precedence; the shop-level constants below are used
        // only when this comparison is false.
        if (Intrinsics.areEqual("hprt", "hprt")) {
            // Apps are checked in order, so with both installed only the first link is offered.
            if (AppUtils.isAppInstalled("com.tmall.wireless")) {
                this.showLeaveAppDialog(this.context, "tmall://tmallclient/?{\"action\":\"item:id=655428608305\"}");
                return;
            }
            if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                this.showLeaveAppDialog(this.context, "taobao://item.taobao.com/item.htm?id=655428608305");
                return;
            }
            // Unlike the app branches, this path navigates at once without the dialog, passing the
            // page URL and a localised title.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web").withString("Url", "https://item.taobao.com/item.htm?id=655428608305")
                    .withString("title", context.getString(R.string.mall)).navigation();
            return;
        }
            if (AppUtils.isAppInstalled("com.tmall.wireless")) {

                this.showLeaveAppDialog(this.context, TMALL_SHOP_URL);
                return;
            }
            if (AppUtils.isAppInstalled("com.taobao.taobao")) {
                this.showLeaveAppDialog(this.context, TAOBAO_SHOP_URL);
                return;
            }
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web").withString("Url", WEB_SHOP_URL)
                    .withString("title", context.getString(R.string.mine_mall)).navigation();
    }

    private final void showLeaveAppDialog(Context context, String url) {
        // Reusing the one lazy dialog means each call overwrites its title and buttons before
        // showing it again.
        MessageDialog dialog = (MessageDialog)this.dialog.getValue();
        // The app name is formatted into the leave-app message resource.
        String message = context.getString(R.string.you_will_leave_app, new Object[] {context.getString(com.evbelor.hmark.toc.intl.R.string.app_name)});
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(\n     …g.app_name)\n            )");
        dialog.setTitle(message);
        // Mask 2 makes the $default helper use the default for the null second argument, so only
        // the "no" label is set.
        MessageDialog.setMessageResDefault$default(dialog, R.string.no, null, 2);
        // The "yes" label sits in the cancel slot, and pressing it runs OpenUrlAction with the
        // chosen link.
        dialog.setCancelRes(R.string.yes, new OpenUrlAction(context, url));
        dialog.show();
    }
}
