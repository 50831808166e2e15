package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.a
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

object GuideLineMarginUpdater : c_2 {
    override fun a(view: View, controller: b_2) {
        val guideLine = view.findViewById<View>(R.id.guideLine)
        // This cast assumes guideLine sits directly in a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = guideLine.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = a.A() + a.p()
        // Changing layout params in place does not lay the view out again by itself.
        guideLine.requestLayout()
    }
}
