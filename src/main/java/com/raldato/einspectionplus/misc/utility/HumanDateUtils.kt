/*
 * Turns the time since a past date into one phrase that names only its largest whole unit, such as
 * months or hours, followed by the localised word for ago. Units are fixed lengths in
 * milliseconds, and every phrase needs InspectionApp.context to be set.
 */
package com.raldato.einspectionplus.misc.utility

import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp

import java.util.Calendar
import java.util.Date

object HumanDateUtils {

    /**
     * To get date string from current date.
     * @param startDate date
     * @return String
     */
    fun durationFromNow(startDate: Date): String {
        // Dates in the future clamp to zero, which leads to the seconds branch with a count of 0.
        var totseconds = maxOf(0L, Calendar.getInstance().timeInMillis - startDate.time)
        val secondTicks: Long = 1000
        val minuteTicks = 60 * secondTicks
        val hourTicks = 60 * minuteTicks
        val dayTicks = 24 * hourTicks
        // A month is counted as 30 days, so 45 days since the date reads as 1 month.
        val monthTicks = 30 * dayTicks
        // Each unit takes what remains after the larger ones: 90 minutes gives hours 1 and minutes
        // 30, and the phrase reports 1 hour.
        val months = totseconds / monthTicks
        totseconds %= monthTicks
        val days = totseconds / dayTicks
        totseconds %= dayTicks
        val hours = totseconds / hourTicks
        totseconds %= hourTicks
        val minutes = totseconds / minuteTicks
        totseconds %= minuteTicks
        val seconds = totseconds / secondTicks
        var duration = ""
        // Plural unit words come from the localised strings, while a count of one, or zero
        // seconds, uses a fixed English word.
        when {
            months > 0 -> {
                duration =
                    "$months ${if (months > 1) InspectionConstant.getLocalisedString(InspectionApp.context!!,"Months") else "month"} ${InspectionConstant.getLocalisedString(InspectionApp.context!!,"Ago")}"
            }
            days > 0 -> {
                duration =
                    "$days ${if (days > 1) InspectionConstant.getLocalisedString(InspectionApp.context!!,"Days") else "day"} ${InspectionConstant.getLocalisedString(InspectionApp.context!!,"Ago")}"
            }
            hours > 0 -> {
                duration =
                    "$hours ${if (hours > 1) InspectionConstant.getLocalisedString(InspectionApp.context!!,"Hours") else "hour"} ${InspectionConstant.getLocalisedString(InspectionApp.context!!,"Ago")}"
            }
            minutes > 0 -> {
                duration =
                    "$minutes ${if (minutes > 1) InspectionConstant.getLocalisedString(InspectionApp.context!!,"Minutes") else "minute"} ${InspectionConstant.getLocalisedString(InspectionApp.context!!,"Ago")}"
            }
            seconds >= 0 -> {
                duration =
                    "$seconds ${if (seconds > 1) InspectionConstant.getLocalisedString(InspectionApp.context!!,"Seconds") else "second"} ${InspectionConstant.getLocalisedString(InspectionApp.context!!,"Ago")}"
            }
        }
        return duration
    }

}
