/*
 * Guide layout listener that sets the top margin of the guideLine view from guideTop once the
 * layout is inflated.
 */
package com.evbelor.hmark.toc.ui.edit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

internal class GuideLineOffsetSetter(
    private val guideTop: Float,
) : OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, info: Controller) {
        val container = view.requireViewById<View>(R.id.guideLine)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // Places the guide line SizeUtils.dp2px(32f) below guideTop. toInt() drops the fraction of the sum.
        params.topMargin = (guideTop + SizeUtils.dp2px(32f)).toInt()
        // Without requestLayout, the changed margin would not take effect until some other layout
        // pass.
        container.requestLayout()
    }
}
