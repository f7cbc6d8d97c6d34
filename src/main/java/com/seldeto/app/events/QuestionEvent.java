/*
 * Pairs two ints, type and num; the only constructor requires both.
 */
package com.seldeto.app.events;

public class QuestionEvent{
    public QuestionEvent(int type, int num) {
        this.type = type;
        this.num = num;
    }

    public int type;
    public int num;

}
