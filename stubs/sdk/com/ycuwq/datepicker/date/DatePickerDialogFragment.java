// Project stand-in for the ycuwq DatePicker dialog: the library is not served by any registry; it wraps a framework DatePickerDialog.
package com.ycuwq.datepicker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import java.util.Calendar;

@SuppressWarnings("deprecation")
public class DatePickerDialogFragment extends DialogFragment {

    public interface OnDateChooseListener {
        /** month runs 1-12 */
        void onDateChoose(int year, int month, int day);
    }

    private int year, month, day; // month 1-12; 0 = not set
    private OnDateChooseListener listener;

    public DatePickerDialogFragment() {}

    /** month runs 1-12 */
    public void setSelectedDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        int y = month > 0 ? year : c.get(Calendar.YEAR);
        int m = month > 0 ? month - 1 : c.get(Calendar.MONTH);
        int d = month > 0 ? day : c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), (view, yy, mm, dd) -> {
            if (listener != null) listener.onDateChoose(yy, mm + 1, dd);
        }, y, m, d);
    }
}
