/*
 * Avatar click handler: opens /App/ModifyUserInfo through ARouter only when App holds a user, so
 * tapping the avatar while logged out does nothing.
 */
package com.evbelor.hmark.toc.ui.main.mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelor.hmark.toc.app.App;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserInfoEditClick extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final UserInfoEditClick INSTANCE = new UserInfoEditClick();

    UserInfoEditClick() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // The avatar is a ShapeableImageView; any other view type passed here throws
        // ClassCastException.
        invoke((ShapeableImageView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ShapeableImageView shapeableImageView) {
        Intrinsics.checkNotNullParameter(shapeableImageView, "it");
        // Checked at click time, not when the handler was attached.
        if (App.getUserLiveData().getValue() != null) {
            ARouter.getInstance().build("/App/ModifyUserInfo").navigation();
        }
    }
}
