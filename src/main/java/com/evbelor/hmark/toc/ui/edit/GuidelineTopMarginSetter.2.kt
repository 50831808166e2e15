package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

class GuidelineTopMarginSetter(
    private val guidelineOffset: Float
) : OnLayoutInflatedListener {
	override fun onLayoutInflated(view: View, guide: Controller) {
		// Top margin is guidelineOffset plus SizeUtils.dp2px(32f), truncated to Int.
		val guideLine = view.findViewById<View>(R.id.guideLine)
		(guideLine.layoutParams as ConstraintLayout.LayoutParams).topMargin =
			(guidelineOffset + SizeUtils.dp2px(32f)).toInt()
		guideLine.requestLayout()
	}
}
