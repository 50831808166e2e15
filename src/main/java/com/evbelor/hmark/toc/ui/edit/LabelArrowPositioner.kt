/*
 * Places the arrow of an inflated guide overlay so that it sits just above the guided area of
 * LabelAttrInputActivity, then wires the overlay's confirm button. The arrow's offset depends on
 * the guided view's position on screen at the moment the overlay is inflated.
 */
package com.evbelor.hmark.toc.ui.edit

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evbelor.hmark.toc.binding.SizeSettingsBinding
import com.evbelor.hmark.toc.intl.R
import com.evbelor.lib.mvvm.util.debounceClick
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import HPRTAndroidSDK.screenHeight

class LabelArrowPositioner(private val activity: LabelAttrInputActivity, private val margin: Int): OnLayoutInflatedListener {

    override fun onLayoutInflated(view: View, adapter: Controller) {
        val rect = Rect()
        activity.binding.newbieGuide2Area.getGlobalVisibleRect(rect)
        val arrow = view?.findViewById<ImageView>(R.id.ivArrow)
        // Example: with a screenHeight of 2000, rect.top at 1500 and a margin of 20, bottomMargin
        // becomes 2000 - 1500 + 20 = 520.
        val layoutParams = arrow!!.layoutParams as ConstraintLayout.LayoutParams
        // Anchor the arrow's bottom to the top of the guided area, measured from the screen bottom
        layoutParams.bottomMargin = (screenHeight - rect.top + margin)
        // The margin change only takes effect once the arrow goes through layout again.
        arrow.requestLayout()
        // The button's click goes through a debounced listener, which hands the guide controller
        // and the activity to LabelAttrClickLambda.
        view.findViewById<View>(R.id.ivIKnow)!!.debounceClick { LabelAttrClickLambda(adapter, activity).invoke(it) }
    }

}
