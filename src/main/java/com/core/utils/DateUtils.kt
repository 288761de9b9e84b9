/*
 * Converts between timestamps, Date, Calendar and formatted strings, and does calendar-day
 * arithmetic in the default time zone. The parsing helpers build a new SimpleDateFormat with
 * Locale.CHINESE on each call. When parsing fails they print the stack trace and return null. The
 * day-offset helpers share one routine that resets a Calendar to a base day and year before adding
 * an offset, so one Calendar can be reused across a loop without drift. getDayDurations instead
 * moves both calendars to midnight before subtracting, so the time of day drops out.
 */
package com.core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Shared formatter for formatDate only, with the pattern year-month-day in the default locale
     * and time zone; the other methods build their own formatter from the pattern they are given.
     */
    var simpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd")

    /**
     * A null date gives an empty string rather than throwing, so callers can show the result
     * directly.
     */
    fun formatDate(date: Date?): String {
        return if (date == null) {
            ""
        } else simpleDateFormat.format(date)
    }

    /**
     * 将时间戳转化为自定义dateFormat日期表单的日期字符串
     */
    fun getDateFormatString(timestamp: Long, dateFormat: String): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(dateFormat, Locale.CHINESE)
        return format.format(date)
    }
    /**
     * 将字符串转为Date
     */
    fun getDateStringToDate(dateString:String,dateFormat:String):Date?{
        val formatter = SimpleDateFormat(dateFormat,Locale.CHINESE)
        var dateDate : Date?= null
        try {
            // On a ParseException dateDate stays null, so null means the string did not match
            // dateFormat.
            dateDate = formatter.parse(dateString)
        }catch (e:ParseException){
            e.printStackTrace()
        }
        return dateDate
    }
    /**
     * 获取时间差
     */
    fun getGapTime(millisecond: Long): String {
        // The first field counts whole hours, the second the leftover whole minutes and the third
        // the leftover seconds, each below ten padded to two digits; e.g. 3,723,000 ms gives 1
        // hour, 123,000 ms left gives 2 minutes, 3,000 ms left gives 3, so "1:02:03".
        var day = millisecond / (1000 * 60 * 60)
        var hour = ((millisecond - day * (1000 * 60 * 60)) / (1000 * 60))
        var minute =
            ((millisecond - day * (1000 * 60 * 60) - hour * (1000 * 60)) / 1000)
        var value: String
        value = if (hour < 10) {
            "$day:0$hour"
        } else {
            "$day:$hour"
        }
        value = if (minute < 10) {
            "$value:0$minute"
        } else {
            "$value:$minute"
        }
        return value
    }

    /**
     * 以当前自然日为基准，获取其前 / 后的一定数量自然日（包含间隔）
     *
     * @param isFuture 是否为未来
     * @param interval 自然日间隔
     * @param size     自然日数量
     * @return 自然日列表
     */
    fun getExcerptDate(isFuture: Boolean, interval: Int, size: Int): List<Date> {
        // interval 0 makes today the first entry, and size must be at least 1 so the list is never
        // empty.
        if (interval < 0) {
            throw RuntimeException("\"interval\" it can't be less than 0")
        }
        if (size < 1) {
            throw RuntimeException("\"size\" it can't be less than 1")
        }
        // Today's day of year and year are captured once; getSomedayDate resets the calendar to
        // them before every offset, so the loop's changes to the shared calendar do not add up.
        val instanceCalendar = Calendar.getInstance()
        val currentDayOfYear = instanceCalendar[Calendar.DAY_OF_YEAR]
        val currentYear = instanceCalendar[Calendar.YEAR]
        val list: MutableList<Date> = ArrayList()
        if (isFuture) {
            // Future offsets run upward from interval, e.g. interval 1 and size 3 give tomorrow,
            // +2 and +3 days, each at the current time of day.
            for (nextInt in interval until interval + size) {
                list.add(Date(getSomedayDate(nextInt, instanceCalendar, currentDayOfYear, currentYear)))
            }
        } else {
            // Past offsets run downward, e.g. interval 1 and size 3 give offsets -1, -2, -3, so
            // the list is ordered from nearest to farthest day.
            for (nextInt in -interval downTo -interval - size + 1) {
                list.add(Date(getSomedayDate(nextInt, instanceCalendar, currentDayOfYear, currentYear)))
            }
        }

        return list
    }

    /**
     * 以传入时间的自然日，比较当前的时间，获取自然日的时间戳
     *
     * @param numberOfDaysBetween 一定数量自然日的差值
     * @return 获取自然日的时间戳
     *
     */
    fun getSomedayDate(numberOfDaysBetween: Int, timestamp: Long): Long {
        // Builds a calendar at the given timestamp and uses its own day and year as the base, so
        // the result keeps the timestamp's time of day.
        val instanceCalendar = Calendar.getInstance()
        instanceCalendar.timeInMillis = timestamp
        val currentDayOfYear = instanceCalendar[Calendar.DAY_OF_YEAR]
        val currentYear = instanceCalendar[Calendar.YEAR]
        return getSomedayDate(numberOfDaysBetween, instanceCalendar, currentDayOfYear, currentYear)
    }

    /**
     * 获取两个自然日之间的自然日间隔（num02 - num01）
     * # 若num02 < num01,则结果<0；否则，结果>=0
     *
     * @param timestampBefore 自然日开始时间戳
     * @param timestampAfter  自然日结束时间戳
     * @return 两个自然日之间的自然日间隔
     */
    fun getDayDurations(timestampBefore: Long, timestampAfter: Long): Int {
        val instanceCalendar01 = Calendar.getInstance()
        instanceCalendar01.timeInMillis = timestampBefore
        val currentDayOfYear01 = instanceCalendar01[Calendar.DAY_OF_YEAR]

        val instanceCalendar02 = Calendar.getInstance()
        instanceCalendar02.timeInMillis = timestampAfter
        val currentDayOfYear02 = instanceCalendar02[Calendar.DAY_OF_YEAR]

        // This compares calendar days in the default time zone, so time of day is ignored:
        // 23:00 and 01:00 the next day give 1.
        return Math.round((startOfDayMillis(instanceCalendar02) - startOfDayMillis(instanceCalendar01)) / 86400000.0).toInt()
    }

    /**
     * Mutates the passed calendar in place, clearing hour, minute, second and millisecond; the
     * calendar stays on midnight after the call.
     */
    private fun startOfDayMillis(calendar: Calendar): Long {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * 以传入时间的自然日，比较当前的时间，获取自然一定数量自然日的日期
     */
    fun getSomedayDate(numberOfDaysBetween: Int, calendar: Calendar, currentDayOfYear: Int, currentYear: Int): Long {
        // Day and year are set back to the base first, so repeated calls on one calendar each
        // start from the same day.
        calendar[Calendar.DAY_OF_YEAR] = currentDayOfYear
        calendar[Calendar.YEAR] = currentYear
        // The lenient default Calendar rolls an out-of-range day of year into the next or previous
        // year, e.g. day 365 of a 365-day year plus 3 lands on day 3 of the following year.
        calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + numberOfDaysBetween
        return calendar.time.time
    }

    /**
     * 字符串日期转 Calendar
     */
    fun stringToCalendar(string: String, format: String): Calendar? {
        val dateFormatter = SimpleDateFormat(format, Locale.CHINESE)
        return try {
            // A null parse result or a ParseException gives null.
            val date: Date = dateFormatter.parse(string) ?: return null
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * String转Date类型
     */
    fun strToDate(str:String, format:String):Date? {
        val dateFormatter = SimpleDateFormat(format, Locale.CHINESE)
        return try {
            return dateFormatter.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 判断当前日期是否相同
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        // Compares era, year and day of year as each calendar reports them, so two calendars in
        // different time zones can differ for the same instant.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) && cal1.get(Calendar.YEAR) == cal2.get(
            Calendar.YEAR
        )
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    fun getWeekDay(date: Date) : String {
        val instanceCalendar = Calendar.getInstance()
        instanceCalendar.time = date
        // DAY_OF_WEEK counts Sunday as 1 and Saturday as 7, so subtracting 1 gives Sunday 0,
        // Monday 1 up to Saturday 6; Sunday's 0 is then remapped to 7.
        val dayOfWeek = instanceCalendar[Calendar.DAY_OF_WEEK] - 1
        val dayOfWeekInt: Int = if (dayOfWeek == 0) {
            //获取日程对应的星期
            7
        } else {
            dayOfWeek
        }
        var dayOfWeekStr =""
        when(dayOfWeekInt){
            // 7, the remapped Sunday, lands on this branch, so Sunday yields its own label like
            // every other day.
            0, 7 -> dayOfWeekStr = "周日"
            1 -> dayOfWeekStr = "周一"
            2 -> dayOfWeekStr = "周二"
            3 -> dayOfWeekStr = "周三"
            4 -> dayOfWeekStr = "周四"
            5 -> dayOfWeekStr = "周五"
            6 -> dayOfWeekStr = "周六"
        }

        return dayOfWeekStr
    }
}
