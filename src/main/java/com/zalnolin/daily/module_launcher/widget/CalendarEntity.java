/*
 * Builds the cell models for a month calendar grid: a fixed page of 42 Day cells and seven Week
 * header labels. getDays walks one Calendar forward a day per cell, and createDay sets each Day's
 * flags by comparing it with today and the selected time, using CalendarFragment's same-day and
 * history checks. The selected Day lives in a static field shared by all calls; createDay
 * overwrites it only when a cell matches, and setSelectedDay can replace it directly.
 */
package com.zalnolin.daily.module_launcher.widget;

import com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarEntity {    //日历实体


    public CalendarEntity(String name) {
        this.name = name;
    }

    public String name;

    public static class Day extends CalendarEntity {

        private static CalendarEntity.Day sSelectedDay;

        /**
         * Six rows of seven always cover a month: a 31-day month starting on Saturday needs 6
         * leading cells plus 31, which is 37.
         */
        private static final int DEFAULT_NUM_DAY = 42;

        public Date date;
        public boolean isCurMoth;    //是否是当月
        public boolean isFuture;      //是否是未来
        public boolean isToday;         //是否是今天
        public boolean isSelected;      //是否选中
        public boolean isHasHistory;       //是否有历史记录

        public Day(String name) {
            super(name);
        }

        //获取天数
        public static List<CalendarEntity> getDays(int year, int month, long selectedTime) {
            List<CalendarEntity> list = new ArrayList<>();
            Calendar startCal = getFirstDayOfPage(year, month);
            Calendar todayCal = Calendar.getInstance();
            for (int i = 0; i < DEFAULT_NUM_DAY; i++) {
                list.add(createDay(month, startCal, todayCal, selectedTime));
                // startCal is changed in place, so createDay must read it before this step moves
                // it to the next day.
                startCal.add(Calendar.DATE, 1);
            }
            return list;
        }

        private static CalendarEntity.Day createDay(int displayMonth, Calendar cal, Calendar todayCal, long selectedTime) {
            CalendarEntity.Day calendarBean = new CalendarEntity.Day(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            calendarBean.date = cal.getTime();
            // Calendar months are zero-based, so callers pass month the same way; cells from the
            // neighbouring months get false here.
            calendarBean.isCurMoth = (cal.get(Calendar.MONTH) == displayMonth);
            // after compares full instants including the time of day, not just dates.
            calendarBean.isFuture = (cal.after(todayCal));
            calendarBean.isHasHistory = CalendarFragment.isHasHistory(cal.getTimeInMillis());
            calendarBean.isToday = CalendarFragment.isSameDay(cal.getTime(), todayCal.getTime());
            calendarBean.isSelected = CalendarFragment.isSameDay(cal.getTime(), new Date(selectedTime));
            if (calendarBean.isSelected)
                sSelectedDay = calendarBean;
            return calendarBean;
        }

        public static CalendarEntity.Day getSelectedDay() {
            return sSelectedDay;
        }

        private static Calendar getFirstDayOfPage(int year, int month) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));

            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK counts Sunday as 1, so this steps back to the Sunday on or before the
            // first; a month starting on Wednesday (4) gives offset 3.
            int offset = dayOfWeek - 1;
            cal.add(Calendar.DATE, -offset);
            return cal;
        }

        public static void setSelectedDay(CalendarEntity.Day selectedDay) {
            sSelectedDay = selectedDay;
        }
    }

    public static class Week extends CalendarEntity {

        public Week(String name) {
            super(name);
        }


        //获取一周
        public static List<CalendarEntity> getWeeks() {
            // Sunday comes first to match the Sunday-start page built by getFirstDayOfPage.
            String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
            List<CalendarEntity> list = new ArrayList<>();
            for (String week : weeks) {
                list.add(new CalendarEntity.Week(week));
            }
            return list;
        }
    }
}
