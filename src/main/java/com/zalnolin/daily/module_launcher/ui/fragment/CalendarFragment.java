/*
 * Shows a month-by-month calendar in a ViewPager, with one child page per month from the current
 * month up to two years ahead, and a title showing the current page's year and month. onCreateView
 * builds the month list and the pager adapter, and setToday and setOnDaySelectedListener use that
 * adapter, so they only work once the view exists. The static helpers key each day by its yyyyMMdd
 * string in the default time zone. updateHistories fills a list of such keys and isHasHistory
 * checks a timestamp against it, and every instance shares this state.
 */
package com.zalnolin.daily.module_launcher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.FragmentHistoryCalendarBinding;
import com.zalnolin.daily.module_launcher.widget.CalendarEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class CalendarFragment extends Fragment implements ViewPager.OnPageChangeListener {

    /**
     * Shared day-key format: two times on the same local calendar day give equal strings, so the
     * time of day is ignored.
     */
    private static SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Null until updateHistories first runs, which isHasHistory treats the same as having no
     * history.
     */
    private static List<String> sHistories;
    private static Calendar sCalendar = Calendar.getInstance();
    private FragmentHistoryCalendarBinding mBinding;
    private MothAdapter mMothAdapter;
    /**
     * One Date per pager page; only the year and month of each entry are ever read.
     */
    private List<Date> mMoths;
    //用于日期的格式化显示
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("y年M月");
    private OnDaySelectedListener mOnDaySelectedListener;
    private Calendar mToday;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_calendar, container, false);
        mBinding = FragmentHistoryCalendarBinding.bind(root);
        mMoths = new ArrayList<>();
        // Each entry keeps today's day-of-month and time. Calendar.add clamps a day past the end
        // of a shorter month to that month's last day, and later entries keep that day. This is
        // harmless because only the year and month are used.
        Calendar start = Calendar.getInstance();
        Date d = Calendar.getInstance().getTime();
        int year = d.getYear();
        // The end bound is now plus two years; the loop adds one entry per month until start
        // reaches it.
        d.setYear(year + 2);
        Calendar d2 = Calendar.getInstance();
        d2.setTime(d);
        while (start.before(d2)) {
            mMoths.add(start.getTime());
            start.add(Calendar.MONTH, 1);
        }
        mMothAdapter = new MothAdapter(getChildFragmentManager(), mMoths);
        mBinding.historyMothViewPager.setAdapter(mMothAdapter);
        mBinding.historyMothViewPager.addOnPageChangeListener(this);

        // Page 0 is the current month, and ViewPager does not call onPageSelected for the initial
        // page, so the title is set here directly.
        mBinding.historyCurMonth.post(new Runnable() {
            @Override
            public void run() {
                mBinding.historyCurMonth.setText(mDateFormat.format(Calendar.getInstance().getTime()));
            }
        });

        return root;
    }


    @Override
    public void onPageSelected(int position) {
        Calendar calendar = Calendar.getInstance();
        Date date = mMoths.get(position);
        calendar.setTime(date);
        String time = mDateFormat.format(calendar.getTime());
        mBinding.historyCurMonth.setText(time);

        calendar.add(Calendar.MONTH, -1);
        calendar.add(Calendar.MONTH, 2);
    }


    public static String formatDay(Date time) {
        return sDateFormat.format(time);
    }

    /**
     * Replaces the shared keys with allDay; an entry matches in isHasHistory only if it is written
     * in the same yyyyMMdd form.
     */
    public static void updateHistories(Set<String> allDay) {
        if (sHistories == null) {
            sHistories = new ArrayList<>();
        }
        sHistories.clear();
        sHistories.addAll(allDay);
    }

    /**
     * Two nulls count as the same day and a single null as different; otherwise the days match
     * when their yyyyMMdd strings are equal.
     */
    public static boolean isSameDay(Date d1, Date d2) {
        if (d1 == null && d2 == null) {
            return true;
        }
        if (d1 == null || d2 == null) {
            return false;
        }
        return sDateFormat.format(d1).equals(sDateFormat.format(d2));
    }

    /**
     * Formats the timestamp as a local yyyyMMdd key through the shared sCalendar and does a linear
     * contains on the history list.
     */
    public static boolean isHasHistory(long timeStamp) {
        if (sHistories == null || sHistories.size() == 0) {
            return false;
        }
        sCalendar.setTimeInMillis(timeStamp);
        String day = sDateFormat.format(sCalendar.getTime());
        return sHistories.contains(day);
    }


    public interface OnDaySelectedListener {
        void onDaySelected(CalendarEntity.Day day);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * mMothAdapter exists only after onCreateView. FragmentPagerAdapter calls getItem only for
     * pages it has not created yet, so only pages created after this call get the listener.
     */
    public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
        this.mOnDaySelectedListener = onDaySelectedListener;
        mMothAdapter.setOnDaySelectedListener(onDaySelectedListener);
    }

    /**
     * Moves the pager to the page matching today's year and month, or leaves it where it is if
     * none match. It then hands today to the adapter for the pages it creates later.
     */
    public void setToday(Calendar today) {
        this.mToday = today;
        for (int i = 0; i < mMoths.size(); i++) {
            Date date = mMoths.get(i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if (calendar.get(Calendar.YEAR) == mToday.get(Calendar.YEAR)
                    &&
                    calendar.get(Calendar.MONTH) == mToday.get(Calendar.MONTH)
            ) {
                mBinding.historyMothViewPager.setCurrentItem(i);
                break;
            }
        }
        mMothAdapter.setToday(today);
    }

    static class MothAdapter extends FragmentPagerAdapter {

        private List<Date> mMoths;
        private OnDaySelectedListener mOnDaySelectedListener;
        private Calendar mToday;

        public void setOnDaySelectedListener(OnDaySelectedListener onDaySelectedListener) {
            this.mOnDaySelectedListener = onDaySelectedListener;
        }

        public void setToday(Calendar today) {
            this.mToday = today;
        }

        public MothAdapter(@NonNull FragmentManager fm, List<Date> moths) {
            super(fm);
            mMoths = moths;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Date date = mMoths.get(position);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH is zero-based. Each page gets today's millis as its selected day, so
            // setToday must have run before any page is created.
            MothFragment mothFragment = MothFragment.newInstance(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), mToday.getTimeInMillis());
            mothFragment.setOnDaySelectedListener(this.mOnDaySelectedListener);
            return mothFragment;
        }

        @Override
        public int getCount() {
            return mMoths.size();
        }
    }
}
