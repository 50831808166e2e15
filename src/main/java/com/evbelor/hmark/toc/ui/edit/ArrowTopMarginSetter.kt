package com.evbelor.hmark.toc.ui.edit

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.g_2
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

internal class ArrowTopMarginSetter(
    private val anchorY: Float,
    private val arrowHeight: Int,
) : c_2 {

    override fun a(view: View, info: b_2) {
        val container = view.findViewById<ImageView>(R.id.ivArrow)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // Centres the arrow on anchorY, then shifts it down by g_2.b(10f). arrowHeight / 2 is
        // integer division: a height of 25 subtracts 12.
        params.topMargin = (anchorY - arrowHeight / 2 + g_2.b(10f)).toInt()
        container.requestLayout()
    }
}
