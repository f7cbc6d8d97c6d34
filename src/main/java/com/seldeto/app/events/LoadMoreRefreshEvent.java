/*
 * Carries one int, type, which the sole constructor requires; there is no no-argument constructor.
 */
package com.seldeto.app.events;

/**
 * 加载更多的刷新
 */
public class LoadMoreRefreshEvent   {
    public int type;

    public LoadMoreRefreshEvent(int type) {
        this.type = type;
    }
}
