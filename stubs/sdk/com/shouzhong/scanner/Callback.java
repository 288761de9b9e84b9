// Project stand-in for the shouzhong scanner's result callback: what a ScannerView hands each read code to.
package com.shouzhong.scanner;

public interface Callback {
    void result(Result result);
}
