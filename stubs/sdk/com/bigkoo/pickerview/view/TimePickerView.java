// Project stand-in for Android-PickerView's time picker: the library is not served by any registry; it shows a framework dialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    private boolean asks(int i) { return type.length > i && type[i]; }

    /** Hours/minutes asked for: a 24-hour TimePickerDialog; only a date asked for: a DatePickerDialog. Starts at now. */
    public void show() {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (!asks(3) && !asks(4) && (asks(0) || asks(1) || asks(2))) {
            new DatePickerDialog(context, (view, y, m, d) -> {
                c.set(y, m, d);
                if (listener != null) listener.onTimeSelect(c.getTime(), view);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            new TimePickerDialog(context, (view, h, min) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, min);
                if (listener != null) listener.onTimeSelect(c.getTime(), view);
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }
    }
}
