/*
 * Submit reply: code, msg and a single int result in data.
 */
package com.seldeto.app.models;

/**
 * 提交返回bean，data为新的状态或id
 */
public class BaseCommitHttpBean {

    public int code;
    public String msg;
    public int data;
}
