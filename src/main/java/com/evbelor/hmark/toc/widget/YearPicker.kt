/*
 * Wraps a pickerview `TimePickerView` with a custom layout and limits it to the range from the end
 * of 1899 to the end of 2100. The year wheel is hidden; a separate `selectedDate` tracks the year,
 * which `nextYear` and `previousYear` step by one and write into the `tvYear` text. Selections
 * reach the `OnTimeSelectListener` given at construction.
 */
package com.evbelor.hmark.toc.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.evbelor.hmark.toc.intl.R
import java.util.Calendar
import java.util.Date

// 创建年份选择器
class YearPicker(context: Context, listener: OnTimeSelectListener) {

    /**
     * Calendar is lenient by default, so day 0 of January rolls back to 31 December 1899.
     */
    private val minDate: Calendar = Calendar.getInstance().apply {
        set(1900, 0, 0, 0, 0, 0)
    }

    private val maxDate: Calendar = Calendar.getInstance().apply {
        set(2100, 11, 31, 23, 59, 59)
    }

    // 定义当前选择的日期
    private val selectedDate: Calendar = Calendar.getInstance()

    private val pickerView: TimePickerView

    init {
        val pvBuilder = TimePickerBuilder(context, listener)
        pvBuilder.setLayoutRes(R.layout.pick_time_popup, NumberPickerLayoutCallback(this))
        pvBuilder.setOutSideCancelable(true)
        pvBuilder.setTimeSelectChangeListener(NumberPickerHolder(this))
        pvBuilder.setRangDate(minDate, maxDate)
        // The flags are year through second; false hides the year column, so the year changes only
        // through the step methods.
        pvBuilder.setType(booleanArrayOf(false, true, true, true, true, true))
        pvBuilder.setLabel("", "", "", "", "", "")
        pickerView = pvBuilder.build()
    }

    fun closePicker() {
        // `returnData` hands the current wheel values to the listener before the picker closes.
        pickerView.returnData()
        pickerView.dismiss()
    }

    fun applyDate(date: Date) {
        selectedDate.timeInMillis = date.time
    }

    fun nextYear(tvYearNext: View) {
        pickerView.returnData()
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1)
        setDate(selectedDate)
    }

    fun previousYear(tvYearPrevious: View) {
        pickerView.returnData()
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 1)
        setDate(selectedDate)
    }

    fun showPicker() {
        pickerView.show()
    }

    /**
     * A null argument uses the current time. An out-of-range value, such as a date in 2150,
     * restores the cached millis and leaves the picker and `tvYear` untouched.
     */
    fun setDate(calendar: Calendar?): YearPicker {
        val cacheDate = selectedDate.timeInMillis
        selectedDate.timeInMillis = calendar?.timeInMillis ?: System.currentTimeMillis()
        if (selectedDate.timeInMillis < minDate.timeInMillis || selectedDate.timeInMillis > maxDate.timeInMillis) {
            selectedDate.timeInMillis = cacheDate
        } else {
            pickerView.setDate(selectedDate)
            val tvYear = pickerView.findViewById(R.id.tvYear) as TextView
            tvYear.text = selectedDate.get(Calendar.YEAR).toString()
        }

        return this
    }

    fun dismissPicker() {
        pickerView.dismiss()
    }
}
