package com.evbelor.hmark.toc.ui.main.mine;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelor.hmark.toc.app.App;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

final class UserInfoEditClick extends l_2 implements g.t.b.l_2 {
    public static final UserInfoEditClick INSTANCE = new UserInfoEditClick();

    UserInfoEditClick() {
        super(1);
    }

    @Override // g.t.b.l_2
    public Object e(Object o) {
        invoke((ShapeableImageView) o);
        return m_2.a;
    }

    public final void invoke(ShapeableImageView shapeableImageView) {
        k_2.f(shapeableImageView, "it");
        // Editing needs a current user; taps on the avatar while signed out do nothing, because
        // the header then shows the login prompt instead.
        if (App.getUserLiveData().e() != null) {
            ARouter.getInstance().build("/App/ModifyUserInfo").navigation();
        }
    }
}
