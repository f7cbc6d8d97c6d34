/*
 * The two constructors fill disjoint sets of fields, so a reader must know which constructor built
 * the instance.
 */
package com.seldeto.app.events;

/**
 * 刷新
 */
public class RefreshEvent  {

    /**
     * Leaves tid and type null, and status and num zero.
     */
    public RefreshEvent(int resId) {
        this.resId = resId;
    }

    /**
     * Leaves resId at zero; note that type comes first in the argument list.
     */
    public RefreshEvent(String type, String tid, int status, int num) {
        this.tid = tid;
        this.type = type;
        this.status = status;
        this.num = num;
    }

    public int resId;
    public String tid;
    public String type;
    public int status;
    public int num;


}
