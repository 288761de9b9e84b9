package com.core.base.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * An app-wide event bus: one LiveData per key (keys in {@link Event}); posting and observing the
 * same key connect the sender and the receiver. Values of any type may be posted.
 */
public final class LiveDataBus {
    private static final Map<String, MutableLiveData<Object>> BUS = new HashMap<>();

    private LiveDataBus() {
    }

    @SuppressWarnings("rawtypes")
    public static synchronized MutableLiveData with(String key) {
        MutableLiveData<Object> data = BUS.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            BUS.put(key, data);
        }
        return data;
    }
}
