// Project stand-in for Android-PickerView's builder: the library is not served by any registry.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    /** year, month, day, hours, minutes, seconds */
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        if (type != null) this.type = type.clone();
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type);
    }
}
