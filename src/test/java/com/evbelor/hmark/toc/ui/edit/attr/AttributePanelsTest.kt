package com.evbelor.hmark.toc.ui.edit.attr

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.complexeditor.BarEditor
import com.evbelor.complexeditor.element.base.api.Element
import com.evbelor.complexeditor.item.BarcodeElement
import com.evbelor.complexeditor.item.DateElement
import com.evbelor.complexeditor.item.LineElement
import com.evbelor.complexeditor.item.QrCodeElement
import com.evbelor.complexeditor.item.TextElement
import com.evbelor.hmark.toc.intl.R
import com.evbelor.hmark.toc.model.bean.ElementHolder
import com.evbelor.hmark.toc.repository.TemplateProcessRepository
import com.evbelor.hmark.toc.ui.consumables.StandInModules
import com.evbelor.hmark.toc.ui.edit.EditViewModel
import com.evbelor.hmark.toc.app.ScaledDashPathEffect
import com.evbelor.hmark.toc.ui.edit.attr.code.CodeAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.line.LineAttrFragment
import com.evbelor.hmark.toc.ui.edit.attr.code.QrCodeFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.DateFormatFragment
import com.evbelor.hmark.toc.ui.edit.attr.text.FontAttrFragment
import HPRTAndroidSDK.BindingAdapters
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The attribute panels as the editors show them: a panel sits in the editor's activity, shares its
 * EditViewModel, and edits the element the editor reports as selected.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AttributePanelsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var editor: BarEditor

    @Before
    fun setUp() {
        StandInModules.load()
        loadKoinModules(module { viewModel { EditViewModel(get(), get(), TemplateProcessRepository()) } })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        editor = BarEditor(activity, null)
    }

    // Opens the panel and selects the element on the editor, as the editor's selection does.
    private fun <F : Fragment> open(panel: F, element: Element): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, panel).commitNow()
        select(element)
        return panel
    }

    private fun select(element: Element) {
        editor.addView(element as View)
        BindingAdapters.getViewModel(activity, null, EditViewModel::class, null, null)
            .selectElement(ElementHolder(element, false))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Taps a row of the panel's first list (the lists come first in the panels' layouts).
    private fun tapRow(panelView: View, position: Int) {
        val list = (panelView.parent as ViewGroup).getChildAt(0) as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // the font panel steps the selected text's size and gives it a palette colour
    @Test
    fun theFontPanelSizesAndColoursTheSelectedText() {
        val text = TextElement(activity)
        val panel = open(FontAttrFragment(), text)
        val size = text.textSize

        panel.binding.ivAdd.performClick()
        tapRow(panel.binding.seekBar, 1)

        assertEquals(size + 2, text.textSize, 0.01f)
        assertEquals(ContextCompat.getColor(activity, R.color.color_select_paint_gray), text.textColor)
    }

    // the date panel gives the selected date the tapped format
    @Test
    fun theDatePanelFormatsTheSelectedDate() {
        val date = DateElement(activity)
        val panel = open(DateFormatFragment(), date)

        tapRow(panel.binding.tvLabel, 3)

        assertEquals(activity.getString(R.string.edit_date_format_1), date.pattern)
    }

    // the code panel sets the selected barcode's text position and types the selected QR code's content
    @Test
    fun theCodePanelEditsTheSelectedBarcodeAndQrCode() {
        val barcode = BarcodeElement(activity)
        val panel = open(CodeAttrFragment(), barcode)
        panel.requireView().findViewById<View>(R.id.rbTop)!!.performClick()

        val qr = QrCodeElement(activity)
        select(qr)
        panel.requireView().findViewById<View>(R.id.tvTip)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = QrCodeFragment.getPopup(panel.childFragmentManager.fragments.filterIsInstance<QrCodeFragment>().single())
        popup.contentView.findViewById<EditText>(R.id.etContent)!!.setText("https://label.test/9")
        popup.contentView.findViewById<View>(R.id.tvConfirm)!!.performClick()

        assertEquals(BarcodeElement.TextPosition.UPON, barcode.textPosition)
        assertEquals("https://label.test/9", qr.content)
    }

    // the line panel dashes the selected line
    @Test
    fun theLinePanelDashesTheSelectedLine() {
        val line = LineElement(activity)
        val panel = open(LineAttrFragment(), line)

        panel.requireView().findViewById<View>(R.id.rbDot)!!.performClick()

        assertTrue(line.pathEffect is ScaledDashPathEffect)

        // a thicker solid line selected next stays solid
        val solid = LineElement(activity).apply { strokeWidth = 6f }
        select(solid)
        assertEquals(null, solid.pathEffect)
        assertTrue(line.pathEffect is ScaledDashPathEffect)
    }
}
