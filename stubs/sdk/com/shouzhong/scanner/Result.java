// Project stand-in for the shouzhong scanner's result: one read code (type TYPE_CODE, its text).
package com.shouzhong.scanner;

public class Result {
    public static final int TYPE_CODE = 0;

    public int type;
    public String text;
}
