package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.g_2
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

internal class GuideLineOffsetSetter(
    private val guideTop: Float,
) : c_2 {

    override fun a(view: View, info: b_2) {
        val container = view.findViewById<View>(R.id.guideLine)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // Places the guide line g_2.b(32f) below guideTop. toInt() drops the fraction of the sum.
        params.topMargin = (guideTop + g_2.b(32f)).toInt()
        container.requestLayout()
    }
}
