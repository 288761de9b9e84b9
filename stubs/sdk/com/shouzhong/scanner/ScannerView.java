// Project stand-in for the shouzhong scanner view: the real one drives the camera (a device); this one is a plain FrameLayout.
package com.shouzhong.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    public ScannerView(Context context) { super(context); }

    public ScannerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
