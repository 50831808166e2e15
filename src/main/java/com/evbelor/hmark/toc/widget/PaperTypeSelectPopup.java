package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evbelor.hmark.toc.binding.PaperTypeSelectPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import g.m_2;
import g.t.b.l_2;

import razerdp.basepopup.BasePopupWindow;

/**
 * onSelect receives 0 for continuous paper and 1 for label paper.
 */
public final class PaperTypeSelectPopup extends BasePopupWindow {
    private final l_2<? super Integer, m_2> onSelect;

    public PaperTypeSelectPopup(Context context, l_2<? super Integer, m_2> onSelect) {
        super(context);

        this.onSelect = onSelect;
        PaperTypeSelectPopupBinding binding = PaperTypeSelectPopupBinding.inflate(d(R.layout.paper_type_select_pop_up));
        F(binding.y());
        ViewClickUtil.setOnClick(binding.llContinuous, 0L, false, new ContinuousSelect(), 3);
        ViewClickUtil.setOnClick(binding.llLabel, 0L, false, new LabelSelect(), 3);
        ViewClickUtil.setOnClick(binding.ivBack, 0L, false, new BackClick(), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Animation k() {
        n.c.c.b_2 builder = new n.c.c.b_2();
        builder.a(n.c.c.d_2.b_7);
        Animation animation = builder.b();
        // Both animations of this popup last 200 ms.
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation n() {
        n.c.c.b_2 builder = new n.c.c.b_2();
        builder.a(n.c.c.d_2.a_8);
        Animation animation = builder.c();
        animation.setDuration(200);
        return animation;
    }

    /**
     * The back button calls only f() and reports no selection.
     */
    private final class BackClick implements l_2<ImageView, m_2> {

        public m_2 e(ImageView it) {
            f();
            return m_2.a;
        }
    }

    private final class LabelSelect implements l_2<LinearLayout, m_2> {

        public m_2 e(LinearLayout it) {
            f();
            // Label paper is reported as 1.
            onSelect.e(1);
            return m_2.a;
        }
    }

    private final class ContinuousSelect implements l_2<LinearLayout, m_2> {

        public m_2 e(LinearLayout it) {
            f();
            // Continuous paper is reported as 0.
            onSelect.e(0);
            return m_2.a;
        }
    }
}
