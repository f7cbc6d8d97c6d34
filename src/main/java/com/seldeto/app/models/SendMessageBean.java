/*
 * Response whose data is a bare int, so a missing value reads as 0.
 */
package com.seldeto.app.models;

public class SendMessageBean {

    public int code;
    public String msg;
    public int data;
}
