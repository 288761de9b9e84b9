// Project stand-in for the shouzhong scanner's result: one read code, its text.
package com.shouzhong.scanner;

public class Result {
    public String text;
}
