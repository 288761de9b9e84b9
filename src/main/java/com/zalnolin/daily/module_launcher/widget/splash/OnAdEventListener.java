/*
 * Callbacks a splash ad screen uses to move on and run its countdown.
 */
package com.zalnolin.daily.module_launcher.widget.splash;

public interface OnAdEventListener {

    void gotoMain();

    void onNext();

    void startCount(long l);

    void closeTimerCount();
}
