/*
 * Shows one month as a seven-column grid: the week entries from CalendarEntity.Week come first,
 * followed by the day entries that CalendarEntity.Day.getDays builds from the year, zero-based
 * month and selected-day millis given to newInstance. DayAdapter sets each cell's colors, selected
 * background and history marker, and sends clicks on day cells back to this fragment.
 * onDaySelected accepts only today or future days and passes them on to the listener set by the
 * pager adapter. It then moves the selection flag, which is tracked through CalendarEntity.Day's
 * static selected day and so is shared by all month pages.
 */
package com.zalnolin.daily.module_launcher.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.UIUtils;
import com.zalnolin.daily.module_launcher.R;
import com.zalnolin.daily.module_launcher.databinding.CalendarItemBinding;
import com.zalnolin.daily.module_launcher.databinding.FragmentHistoryMothBinding;
import com.zalnolin.daily.module_launcher.widget.CalendarEntity;
import com.zalnolin.daily.module_launcher.widget.DaySpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MothFragment extends Fragment implements com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment.OnDaySelectedListener {

    private static final String MOTH = "moth";

    private static final String YEAR = "year";

    private static final String SELECTED_DAY = "today";

    private FragmentHistoryMothBinding mothBinding;

    private List<CalendarEntity> mEntities;

    private DayAdapter mDayAdapter;

    private com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment.OnDaySelectedListener mOnDaySelectedListener;

    /**
     * Used both for the grid's span count and for the spacing decoration, so that both agree on
     * the number of columns.
     */
    private static final int DEFAULT_NUM_COLUMN = 7;

    /**
     * moth is a zero-based Calendar.MONTH value and selectedDay is in epoch millis. Because they
     * are kept in the arguments, a fragment recreated by the framework rebuilds the same month.
     */
    public static MothFragment newInstance(int year, int moth, long selectedDay) {
        MothFragment mothFragment = new MothFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(YEAR, year);
        bundle.putInt(MOTH, moth);
        bundle.putLong(SELECTED_DAY, selectedDay);
        mothFragment.setArguments(bundle);
        return mothFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_moth, container, false);
        mothBinding = FragmentHistoryMothBinding.bind(root);
        int moth = getArguments().getInt(MOTH);
        int year = getArguments().getInt(YEAR);
        long temp = getArguments().getLong(SELECTED_DAY);
        mEntities = new ArrayList<>();
        // The week entries go first so they fill the leading grid cells. The adapter tells week
        // entries from day entries only by instanceof.
        mEntities.addAll(CalendarEntity.Week.getWeeks());
        mEntities.addAll(CalendarEntity.Day.getDays(year, moth, temp));

        mDayAdapter = new DayAdapter(mEntities);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), MothFragment.DEFAULT_NUM_COLUMN);
        mothBinding.mothGridView.setLayoutManager(gridLayoutManager);
        mothBinding.mothGridView.addItemDecoration(new DaySpacingItemDecoration(MothFragment.DEFAULT_NUM_COLUMN, UIUtils.dip2px(18), true));
        mothBinding.mothGridView.setAdapter(mDayAdapter);
        // Day clicks come back to onDaySelected here rather than going straight to the outer
        // listener, so the selection flags are updated in this fragment.
        mDayAdapter.setOnDaySelectedListener(this);
        return root;
    }

    @Override
    public void onDaySelected(CalendarEntity.Day day) {
        // Past days are ignored, and so is every click while no listener is set, including the
        // selection change below.
        if ((day.isFuture || day.isToday) && mOnDaySelectedListener != null) {
            mOnDaySelectedListener.onDaySelected(day);
            // The rebind requested here runs on a later layout pass, after the flags below are
            // switched, so the new selection is the one drawn.
            mDayAdapter.notifyDataSetChanged();
            // Clicking the day that is already selected only notifies the listener. Any other day
            // is flagged, the previous one is unflagged, and the shared selected day is replaced.
            if (day != CalendarEntity.Day.getSelectedDay()) {
                day.isSelected = true;
                CalendarEntity.Day.getSelectedDay().isSelected = false;
                CalendarEntity.Day.setSelectedDay(day);
            }
        }
    }

    public void setOnDaySelectedListener(com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment.OnDaySelectedListener onDaySelectedListener) {
        this.mOnDaySelectedListener = onDaySelectedListener;
    }

    /**
     * Raw adapter over the mixed week and day list; every cell uses the same layout and
     * DayViewHolder.
     */
    static class DayAdapter extends RecyclerView.Adapter {

        private List<CalendarEntity> mEntities;
        private com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment.OnDaySelectedListener mOnDaySelectedListener;

        public void setOnDaySelectedListener(com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment.OnDaySelectedListener onDaySelectedListener) {
            this.mOnDaySelectedListener = onDaySelectedListener;
        }

        public DayAdapter(List<CalendarEntity> entities) {
            this.mEntities = entities;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, parent, false);
            return new DayViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((DayViewHolder) holder).bindData(mEntities.get(position));
            // The click listener is replaced on each bind, so it reads the entity at the position
            // this holder was last bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalendarEntity day = mEntities.get(position);
                    // Clicks on week cells are ignored.
                    if (mOnDaySelectedListener != null && (day instanceof CalendarEntity.Day)) {
                        mOnDaySelectedListener.onDaySelected((CalendarEntity.Day) day);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mEntities != null ? mEntities.size() : 0;
        }

        static class DayViewHolder extends RecyclerView.ViewHolder {

            CalendarItemBinding calendarItemBinding;

            public DayViewHolder(@NonNull View itemView) {
                super(itemView);
                calendarItemBinding = CalendarItemBinding.bind(itemView);
            }

            /**
             * Backgrounds, text color and marker visibility are set on each bind because a
             * recycled view may still show another cell's state.
             */
            public void bindData(CalendarEntity entity) {
                calendarItemBinding.calendarItemName.setText(entity.name);
                if (entity instanceof CalendarEntity.Day) {
                    CalendarEntity.Day d = (CalendarEntity.Day) entity;
                    if (d.isSelected) {
                        //设置选中的背景
                        calendarItemBinding.calendarItemSelectedBg.setBackgroundResource(R.drawable.user_browsing_record_calender_selected_bg);
                    } else {
                        //未选中时背景透明
                        itemView.setBackgroundColor(Color.TRANSPARENT);
                        calendarItemBinding.calendarItemSelectedBg.setBackgroundColor(Color.TRANSPARENT);
                        calendarItemBinding.calendarItemName.setBackgroundColor(Color.TRANSPARENT);

                    }
                    //是否是本月
                    if (d.isCurMoth && d.isFuture && !d.isSelected) {
                        // Unselected future days of the current month are dark, other unselected
                        // days are light gray, and selected days are white. For example, an
                        // unselected past day of the current month that is not today gets the
                        // gray.
                        calendarItemBinding.calendarItemName.setTextColor(Color.parseColor("#222222"));
                    } else {
                        if (!d.isSelected) {
                            calendarItemBinding.calendarItemName.setTextColor(Color.parseColor("#dddddd"));
                        } else {
                            calendarItemBinding.calendarItemName.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                    //是否今天
                    if (d.isToday && !d.isSelected) {
                        // Today overrides the color chosen above: red when it is not selected,
                        // white when it is.
                        calendarItemBinding.calendarItemName.setTextColor(Color.parseColor("#f44b50"));
                    } else if (d.isToday && d.isSelected) {
                        calendarItemBinding.calendarItemName.setTextColor(Color.WHITE);
                    }

                    // INVISIBLE keeps the marker's space, so cells with and without history stay
                    // aligned.
                    if (d.isHasHistory) {
                        calendarItemBinding.calendarTipView.setVisibility(View.VISIBLE);
                    } else {
                        calendarItemBinding.calendarTipView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    //如果是星期
                    itemView.setBackgroundColor(Color.WHITE);
                    // Week cells get plain white backgrounds with black text.
                    calendarItemBinding.calendarItemSelectedBg.setBackgroundColor(Color.WHITE);
                    calendarItemBinding.calendarItemName.setBackgroundColor(Color.WHITE);
                    calendarItemBinding.calendarItemName.setTextColor(Color.BLACK);
                }
            }
        }
    }
}
