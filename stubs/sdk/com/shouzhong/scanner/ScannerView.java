// Project stand-in for the shouzhong scanner view: the real one drives the camera (a device); this one is a plain FrameLayout
// that hands a code given to read(text) to the callback set on it, as the camera does with a code it reads.
package com.shouzhong.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    private Callback callback;

    public ScannerView(Context context) { super(context); }

    public ScannerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCallback(Callback callback) { this.callback = callback; }

    /** The camera reads a code: it goes to the callback, if one is set. */
    public void read(String text) {
        if (callback == null) return;
        Result r = new Result();
        r.text = text;
        callback.result(r);
    }
}
