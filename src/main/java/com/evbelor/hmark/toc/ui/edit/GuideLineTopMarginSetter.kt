package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

object GuideLineTopMarginSetter : c_2 {

    override fun a(view: View, info: b_2) {
        val container = view.findViewById<View>(R.id.guideLine)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = com.blankj.utilcode.util.a.A()
        val titleHeight = com.blankj.utilcode.util.a.p()
        // The guide line starts just below the status bar plus title height, so the guide content
        // begins under the title.
        params.topMargin = statusBarHeight + titleHeight
        container.requestLayout()
    }
}
