package com.evbelor.hmark.toc.ui.edit

import HPRTAndroidSDK.BindingAdapters
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.intl.R
import f.c.a.a.a.b_2
import f.c.a.a.b.c_2

internal class ArrowBottomMarginSetter(
    private val activity: EditLabelActivity,
    private val offset: Int,
) : c_2 {

    override fun a(view: View, info: b_2) {
        // Global visible rect is in screen coordinates, matching the screen height used for the
        // margin.
        val targetRect = Rect().apply {
            activity.binding.newbieGuide3Area.getGlobalVisibleRect(this)
        }
        val container = view.findViewById<ImageView>(R.id.ivArrow)
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        // Bottom margin reaches from the screen bottom up to the target's top edge, plus offset:
        // screen 2000, top 1500, offset 20 gives 520.
        params.bottomMargin = BindingAdapters.getScreenHeight() - targetRect.top + offset
        container.requestLayout()
    }
}
