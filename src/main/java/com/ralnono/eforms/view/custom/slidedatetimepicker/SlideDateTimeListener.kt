package com.ralnono.eforms.view.custom.slidedatetimepicker

import java.util.Date

/** Hears the date and time picked in a [SlideDateTimePicker], or its cancellation. */
abstract class SlideDateTimeListener {
    abstract fun onDateTimeSet(date: Date?, requestCode: Int)

    open fun onDateTimeCancel() {}
}
