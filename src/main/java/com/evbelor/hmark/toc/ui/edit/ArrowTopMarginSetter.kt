package com.evbelor.hmark.toc.ui.edit

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

internal class ArrowTopMarginSetter(
    private val anchorY: Float,
    private val arrowHeight: Int,
) : OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, info: Controller) {
        val container = view.requireViewById<ImageView>(R.id.ivArrow)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // Centres the arrow on anchorY, then shifts it down by SizeUtils.dp2px(10f). arrowHeight / 2 is
        // integer division: a height of 25 subtracts 12.
        params.topMargin = (anchorY - arrowHeight / 2 + SizeUtils.dp2px(10f)).toInt()
        container.requestLayout()
    }
}
