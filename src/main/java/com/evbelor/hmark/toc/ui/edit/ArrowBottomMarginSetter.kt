/*
 * Once the guide layout is inflated, sets the bottom margin of its arrow image from the distance
 * between the top of newbieGuide3Area and the screen bottom, plus offset, then requests a new
 * layout.
 */
package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.BindingAdapters
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.intl.R
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener

internal class ArrowBottomMarginSetter(
    private val activity: EditLabelActivity,
    private val offset: Int,
) : OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, info: Controller) {
        val targetRect = Rect().apply {
            activity.binding.newbieGuide3Area.getGlobalVisibleRect(this)
        }
        val container = view.findViewById<ImageView>(R.id.ivArrow)!!
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // Example: a screen height of 2000, an area top of 1500 and an offset of 20 give a bottom
        // margin of 520.
        params.bottomMargin = BindingAdapters.getScreenHeight() - targetRect.top + offset
        container.requestLayout()
    }
}
