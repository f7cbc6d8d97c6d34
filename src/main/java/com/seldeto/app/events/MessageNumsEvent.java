/*
 * Holds an unread message count in public num, read via getNum.
 */
package com.seldeto.app.events;

/**
 * 未读消息数
 */
public class MessageNumsEvent {

    public MessageNumsEvent(int num) {
        this.num = num;
    }

    public int num;

    public int getNum() {
        return num;
    }
}
