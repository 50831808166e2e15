/*
 * Edits the tape length in a plain integer field. The lock switch reports each change at once,
 * while a length reaches onWidthChanged only through flContainer, which rejects anything outside 1
 * to 2000 with a toast. step keeps the field inside that range whatever it held before.
 */
package com.evbelor.hmark.toc.widget

import android.content.Context
import com.evbelor.hmark.toc.app.ToastPresets
import com.evbelor.hmark.toc.binding.LabelWidthPopupBinding
import com.evbelor.hmark.toc.intl.R
import razerdp.basepopup.BasePopupWindow

/**
 * The tape editor's length popup: the switch locks the label size (told at once through
 * onLockChanged), and the length in millimetres is typed or stepped by one with the minus and plus
 * buttons; Complete hands a length of 1 to 2000 mm to onWidthChanged and closes the popup.
 */
class LabelWidthSetPopup(
    context: Context,
    private val onLockChanged: (Any?) -> Any?,
    private val onWidthChanged: (Any?) -> Any?
) : BasePopupWindow(context) {

    private val binding = LabelWidthPopupBinding.bind(createPopupById(R.layout.label_width_set_popup))

    init {
        setContentView(binding.root)
        // Fires on user toggles only. prepare sets the state with the no-event call, so restoring
        // it reports nothing.
        binding.swButton.setOnCheckedChangeListener { _, checked -> onLockChanged(checked) }
        // ivMinus only closes the popup and reports no length; ivClear steps down and ivPlus steps
        // up.
        binding.ivMinus.setOnClickListener { dismiss() }
        binding.ivClear.setOnClickListener { step(-1) }
        binding.ivPlus.setOnClickListener { step(1) }
        binding.flContainer.setOnClickListener {
            // toIntOrNull gives null for empty, non-numeric or out-of-Int text, so all of these
            // take the toast branch.
            val width = binding.etInput.text.toString().toIntOrNull()
            if (width == null || width !in 1..2000) {
                ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.warningToast, R.string.label_attr_width_tips)
            } else {
                onWidthChanged(width)
                dismiss()
            }
        }
    }

    private fun step(by: Int) {
        // Unreadable text counts as 0 before the step, and the result is then clamped. Empty plus
        // one gives 1, 2000 plus one stays 2000, and 1 minus one stays 1.
        val width = (binding.etInput.text.toString().toIntOrNull() ?: 0) + by
        binding.etInput.setText(width.coerceIn(1, 2000).toString())
    }

    /** Shows the editor's state: the model it edits for, its size lock and its length in mm. */
    fun prepare(model: String, lockSize: Boolean, width: Int) {
        binding.swButton.setCheckedImmediatelyNoEvent(lockSize)
        binding.etInput.setText(width.toString())
    }

    fun onPopupShown() {
        showPopupWindow()
    }
}
