/*
 * Gson fills code and msg and skips any other reply fields.
 */
package com.seldeto.app.models;

/**
 * 通用返回bean，只读code和msg
 */
public class BaseHttpBean {

    public int code;
    public String msg;
}
