/*
 * Positions the guide arrow ivArrow against the top of newbieGuide1Area on the label-attribute
 * screen. It uses the same formula as the horizontal editor listeners: screen height minus the
 * area's top, plus offset.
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

class LabelArrowMarginListener(
    activity: LabelAttrInputActivity,
    private val offset: Int
) : OnLayoutInflatedListener {
    private val activity: LabelAttrInputActivity
    override fun onLayoutInflated(view: View, controller: Controller) {
        val rect = Rect()
        activity.binding.newbieGuide1Area.getGlobalVisibleRect(rect)
        // With the !! operator, a layout without ivArrow fails right here with a
        // NullPointerException.
        val ivArrow = view.findViewById<ImageView>(R.id.ivArrow)!!
        val layoutParams = ivArrow.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = BindingAdapters.getScreenHeight() - rect.top + offset
        ivArrow.requestLayout()
    }

    init {
        this.activity = activity
    }
}
