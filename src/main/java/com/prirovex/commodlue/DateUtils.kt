/*
 * Parses, formats and shifts dates using the SimpleDateFormat patterns held in the constants, and
 * runs one shared countdown that shows the remaining time in a TextView. Parsing goes through
 * parseDate, which gives null when a ParseException is thrown; parseDateToMillis turns that null
 * into 0, and the start/end-of-day helpers build on it. The shift helpers change the Calendar they
 * are given before formatting it. countdownTimer holds at most one TextCountdownTimer, and both
 * startCountdown and cancelCountdown cancel the current one and fire its onFinish before dropping
 * it.
 */
package com.prirovex.commodlue

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

object DateUtils {

    const val FORMAT_DATE = "yyyy-MM-dd"
    const val FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_MD_HM = "MM-dd HH:mm"
    const val FORMAT_DOT_DATE_TIME = "yyyy.MM.dd HH:mm:ss"
    const val FORMAT_HM = "HH:mm"
    const val FORMAT_MD = "MM-dd"
    const val FORMAT_YEAR = "yyyy"
    const val FORMAT_SLASH_MD = "MM/dd"
    const val FORMAT_SLASH_MD_TIME = "MM/dd HH:mm:ss"

    /**
     * Holds the single live timer: startCountdown replaces it and cancelCountdown clears it.
     */
    private var countdownTimer: CountDownTimer? = null

    @JvmStatic
    fun parseDateToMillis(value: String?, format: String?): Long {
        // A failed parse gives 0, so callers treat 0 as "no date"; formatTimestamp shows 0 as
        // "--".
        return parseDate(value, format)?.time ?: 0
    }

    fun startOfDayMillis(date: String?): Long {
        if (TextUtils.isEmpty(date)) return 0
        // Appends midnight so that a date-only string can be parsed with FORMAT_DATE_TIME.
        return parseDateToMillis("$date 00:00:00", FORMAT_DATE_TIME)
    }

    fun calendarAfterDays(days: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // A day past the end of the month relies on Calendar's default leniency to roll into the
        // next month; a negative days value moves backwards the same way.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days)
        return calendar
    }

    fun formatHour(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // Pads to two digits in the default time zone, so hour 9 gives "09" and hour 14 gives
        // "14".
        return if (hour < 10) "0$hour" else "$hour"
    }

    fun formatMinute(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.time = Date(millis)
        val min = calendar.get(Calendar.MINUTE)
        return if (min < 10) "0$min" else "$min"
    }

    fun formatCalendar(calendar: Calendar, format: String?): String {
        return SimpleDateFormat(format).format(calendar.time)
    }

    fun isStartAfterEnd(start: String?, end: String?, format: String?): Boolean {
        val sdf = SimpleDateFormat(format)
        var dt1: Date? = null
        var dt2: Date? = null
        try {
            dt1 = sdf.parse(start)
            dt2 = sdf.parse(end)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // If either string fails to parse, the start is not taken to be after the end; equal times
        // return false.
        if (dt1 == null || dt2 == null) return false
        // Only a strictly later start gives true.
        return if (dt1.time > dt2.time) {
            true
        } else if (dt1.time < dt2.time) {
            false
        } else {
            false
        }
    }

    fun formatYearsShifted(calendar: Calendar, years: Int, format: String?): String {
        // Changes the caller's calendar: one day is taken off, then years are added, so years=1
        // gives the day before the same date next year.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 1
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + years
        return SimpleDateFormat(format).format(calendar.time)
    }

    fun formatDaysBefore(calendar: Calendar, days: Int, format: String?): String {
        // Changes the caller's calendar; subtracting past day 1 rolls back into the earlier month.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - days
        return SimpleDateFormat(format).format(calendar.time)
    }

    fun formatDate(date: Date?, format: String?): String {
        return SimpleDateFormat(format).format(date)
    }

    // Local-time day difference between startDate and today; negative for past days.
    fun daysFromToday(startDate: Date): Long {
        // rawOffset leaves out daylight saving, so during DST the day boundary is off by that
        // amount.
        val offset: Int = Calendar.getInstance().timeZone.rawOffset
        val nowStamp = System.currentTimeMillis() + offset
        val startStamp = startDate.time + offset
        // Whole-day buckets, not elapsed time: a start at 23:00 yesterday with now at 01:00 gives
        // -1, although only two hours apart.
        return startStamp / (24 * 3600 * 1000) - nowStamp / (24 * 3600 * 1000)
    }

    fun formatDuration(durationSeconds: Long): String {
        // Example: 3725 seconds gives hour 1, minute 2, second 5, which prints as "01:02:05";
        // hours are not capped, so 100 hours prints as "100".
        val hour = (durationSeconds.toInt()) / 3600
        val minute = (durationSeconds.toInt() % 3600) / 60
        val second = (durationSeconds.toInt()) % 60
        return ((if (hour < 10) "0$hour" else "$hour") + ":"
                + if (minute < 10) "0$minute" else "$minute") + ":" + if (second < 10) "0$second" else "$second"
    }

    fun formatTimestamp(time: Long, format: String?): String {
        if (time == 0L) return "--"
        return formatDate(Date(time), format)
    }

    fun cancelCountdown() {
        if (countdownTimer != null) {
            // Cancels the timer, then calls onFinish directly so the listener fires once.
            countdownTimer?.cancel()
            countdownTimer?.onFinish()
            countdownTimer = null
        }
    }

    fun formatRelativeTime(dateStr: String): String {
        return if (isBlank(dateStr)) ""
        else {
            @SuppressLint("SimpleDateFormat") val sdf: SimpleDateFormat = SimpleDateFormat(FORMAT_DATE_TIME)
            @SuppressLint("SimpleDateFormat") val mdSdf = SimpleDateFormat(FORMAT_MD)
            @SuppressLint("SimpleDateFormat") val ymdSdf = SimpleDateFormat(FORMAT_DATE)
            try {
                val date = sdf.parse(dateStr)
                if (date != null) {
                    val interval =
                        ((System.currentTimeMillis() - date.time) / 1000 / 60).toInt()
                    // Thresholds in minutes: below 60 shows minutes, below 1440 (one day) hours,
                    // below 43200 (30 days) days, below 518400 (360 days) month-day, else the full
                    // date; e.g. 90 minutes gives 90/60=1 and 90/1440=0, so 1 hour.
                    if (interval <= 0) "刚刚"
                    else if ((interval / 60) == 0) "$interval" + "分钟前"
                    else if ((interval / 1440) == 0) "${interval / 60}" + "小时前"
                    else if ((interval / 43200) == 0) "${interval / 1440}" + "天前"
                    else if ((interval / 518400) == 0) mdSdf.format(date) else ymdSdf.format(date)
                } else dateStr
            } catch (e: Exception) {
                e.printStackTrace()
                dateStr
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun startCountdown(totalTimeLen: Long, textView: TextView, listener: CountdownListener) {
        // The same teardown as cancelCountdown, so the old listener gets its finish callback
        // before it is replaced.
        if (countdownTimer != null) {
            countdownTimer?.cancel()
            countdownTimer?.onFinish()
            countdownTimer = null
        }
        // totalTimeLen is in milliseconds, the unit CountDownTimer takes.
        countdownTimer = TextCountdownTimer(totalTimeLen, textView, listener)
        countdownTimer?.start()
    }

    fun parseDate(date: String?, format: String?): Date? {
        // Failures are logged and give null; parseDateToMillis and startOfDayMillis rely on this.
        val sdf = SimpleDateFormat(format)
        var dt: Date? = null
        try {
            dt = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return dt
    }

    fun formatHoursBefore(calendar: Calendar, hours: Int, format: String?): String {
        // Changes the caller's calendar; going back past midnight moves to the previous date.
        calendar[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY] - hours
        return SimpleDateFormat(format).format(calendar.time)
    }

    fun convertDateFormat(source: String?, fromFormat: String?, toFormat: String?): String {
        val fromFormatter = SimpleDateFormat(fromFormat)
        val toFormatter = SimpleDateFormat(toFormat)
        return try {
            val date = fromFormatter.parse(source)
            // Gives an empty string when parsing fails.
            if (date != null) toFormatter.format(date) else ""
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun endOfDayMillis(date: String?): Long {
        if (TextUtils.isEmpty(date)) return 0
        // The last whole second of the day; milliseconds after 23:59:59.000 fall outside this
        // bound.
        return parseDateToMillis("$date 23:59:59", FORMAT_DATE_TIME)
    }

    fun formatMonthsBefore(calendar: Calendar, months: Int, format: String?): String {
        // Changes the caller's calendar; with leniency, day 31 minus one month into February rolls
        // forward into early March.
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH] - months
        return SimpleDateFormat(format).format(calendar.time)
    }

    fun formatYearEndOffset(date: Date?, years: Int, format: String?): String {
        val calendar = Calendar.getInstance()
        // Works on a new Calendar, so the Date passed in stays as it is; years are added before
        // the day is taken off.
        calendar.time = date
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + years
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 1
        return SimpleDateFormat(format).format(calendar.time)
    }

    fun formatSmartTime(date: Date): String {
        // Less than an hour elapsed gives whole minutes; otherwise daysFromToday picks "yesterday"
        // plus HH:mm, or else the full date-time.
        return if (System.currentTimeMillis() - date.time < 60 * 60 * 1000) {
            val time = (System.currentTimeMillis() - date.time) / 60000
            "$time" + "分钟前"
        } else if (-1L == daysFromToday(date)) {
            "昨天" + formatDate(date, FORMAT_HM)
        } else {
            formatDate(date, FORMAT_DATE_TIME)
        }
    }

    /**
     * Called from TextCountdownTimer.onFinish, both on a natural finish and when DateUtils forces
     * a finish while cancelling.
     */
    interface CountdownListener {
        fun onCountdownFinished()
    }
}
