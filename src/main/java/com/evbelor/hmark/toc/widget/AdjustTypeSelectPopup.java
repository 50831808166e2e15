package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelor.hmark.toc.binding.AdjustTypeSelectPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.m_2;
import g.t.b.a;
import g.t.c.k_2;
import g.t.c.l_2;

import razerdp.basepopup.BasePopupWindow;

public final class AdjustTypeSelectPopup extends BasePopupWindow {
    private final a<m_2> manualCallback;
    private final a<m_2> defaultCallback;

    @Override
    protected Animation k() {
        n.c.c.a<n.c.c.b_2> config = new n.c.c.b_2();
        config.a(n.c.c.d_2.b_7);
        Animation animation = ((n.c.c.b_2) config).b();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    protected Animation n() {
        n.c.c.a<n.c.c.b_2> config = new n.c.c.b_2();
        config.a(n.c.c.d_2.a_8);
        Animation animation = ((n.c.c.b_2) config).c();
        animation.setDuration(200L);
        return animation;
    }

    public AdjustTypeSelectPopup(Context context, a<m_2> manualCallback, a<m_2> defaultCallback) {
        super(context);
        k_2.f(context, "context");
        k_2.f(manualCallback, "manualCallback");
        k_2.f(defaultCallback, "defaultCallback");
        this.manualCallback = manualCallback;
        this.defaultCallback = defaultCallback;
        AdjustTypeSelectPopupBinding binding = AdjustTypeSelectPopupBinding.bind(this.d(R.layout.adjust_type_select_pop_up));
        this.F(binding.getRoot());


        final class ManualClick extends l_2 implements g.t.b.l_2 {
            ManualClick() {
                super(1);
            }

            @Override
            public Object e(Object it) {
                TextView textView = (TextView) it;
                k_2.f(textView, "it");
                AdjustTypeSelectPopup.this.f();
                getManualCallback(AdjustTypeSelectPopup.this).p();
                return m_2.a;
            }
        }
        ViewClickUtil.setSingleClick(binding.manualText, 0L, false, new ManualClick(), 3);

        final class DefaultClick extends l_2 implements g.t.b.l_2 {
            DefaultClick() {
                super(1);
            }

            @Override
            public Object e(Object it) {
                TextView textView = (TextView) it;
                k_2.f(textView, "it");
                AdjustTypeSelectPopup.this.f();
                getDefaultCallback(AdjustTypeSelectPopup.this).p();
                return m_2.a;
            }
        }
        ViewClickUtil.setSingleClick(binding.defaultText, 0L, false, new DefaultClick(), 3);


        final class CloseClick extends l_2 implements g.t.b.l_2 {
            CloseClick() {
                super(1);
            }

            @Override
            public Object e(Object it) {
                ImageView imageView = (ImageView) it;
                k_2.f(imageView, "it");
                AdjustTypeSelectPopup.this.f();
                return m_2.a;
            }
        }
        ViewClickUtil.setSingleClick(binding.backImage, 0L, false, new CloseClick(), 3);

    }

    public static final a getManualCallback(AdjustTypeSelectPopup popup) {
        return popup.manualCallback;
    }

    public static final a getDefaultCallback(AdjustTypeSelectPopup popup) {
        return popup.defaultCallback;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
