/*
 * Shows a dialog for picking a date and a time together. Builder gathers the listener, initial
 * date, request id and clock style, and build wraps it. show creates a new PickerDialog, hands it
 * that same Builder and shows it under TAG. When the dialog is created, PickerDialog reads the
 * Builder, seeds a DatePicker and a TimePicker from the initial date, and reports the combined
 * result or a cancellation to the listener. The Builder lives only in a plain field of the
 * fragment, so it must be assigned before the dialog is shown.
 */
package com.ralnono.eforms.view.custom.slidedatetimepicker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date

/**
 * A dialog to pick a date and a time together. Built with [Builder]; the chosen moment goes to the
 * listener with the request id.
 */
class SlideDateTimePicker private constructor(private val builder: Builder) {

    /**
     * Each setter returns the builder through apply, so calls chain. When unset, requestId stays
     * 0, is24HourTime stays true and a null listener means nothing is reported.
     */
    class Builder(internal val fragmentManager: FragmentManager) {
        internal var listener: SlideDateTimeListener? = null
        internal var initialDate: Date? = null
        internal var requestId = 0
        internal var is24HourTime = true

        fun setListener(listener: SlideDateTimeListener) = apply { this.listener = listener }
        fun setInitialDate(date: Date?) = apply { initialDate = date }
        fun setRequestID(requestId: Int) = apply { this.requestId = requestId }
        fun setIs24HourTime(is24HourTime: Boolean) = apply { this.is24HourTime = is24HourTime }
        fun build() = SlideDateTimePicker(this)
    }

    fun show() {
        val dialog = PickerDialog()
        // This must come before show, because onCreateDialog reads the field. An instance the
        // framework recreates by itself never gets this assignment.
        dialog.builder = builder
        dialog.show(builder.fragmentManager, TAG)
    }

    /** The dialog itself: a date picker above a time picker, with OK and Cancel. */
    class PickerDialog : DialogFragment() {
        internal var builder: Builder? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val options = builder
            if (options == null) {
                // recreated by the system without its builder: nothing to report to
                dismissAllowingStateLoss()
                // The base dialog is returned only so the method still has a result while the
                // dismissal goes through.
                return super.onCreateDialog(savedInstanceState)
            }
            val calendar = Calendar.getInstance()
            // With a null initial date the calendar keeps the current moment.
            options.initialDate?.let { calendar.time = it }
            val datePicker = DatePicker(requireContext())
            // Calendar.MONTH is zero-based, as DatePicker expects, so March passes as 2 unchanged.
            // The null listener means date changes are not observed; the values are read only when
            // OK is pressed.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
            val timePicker = TimePicker(requireContext())
            timePicker.setIs24HourView(options.is24HourTime)
            // HOUR_OF_DAY is 0 to 23 whatever the view style, so 14:05 shows as 2:05 PM in 12-hour
            // view.
            timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
            timePicker.minute = calendar.get(Calendar.MINUTE)
            val content = LinearLayout(requireContext())
            content.orientation = LinearLayout.VERTICAL
            content.addView(datePicker)
            content.addView(timePicker)
            val scroll = ScrollView(requireContext())
            scroll.addView(content)
            return AlertDialog.Builder(requireContext())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val picked = Calendar.getInstance()
                    // Seconds are set to 0 here and milliseconds cleared next, so picking 10:30
                    // yields exactly 10:30:00.000 in the default time zone.
                    picked.set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
                    picked.set(Calendar.MILLISECOND, 0)
                    options.listener?.onDateTimeSet(picked.time, options.requestId)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> options.listener?.onDateTimeCancel() }
                .create()
        }
    }

    companion object {
        const val TAG = "SlideDateTimePicker"
    }
}
