package com.seldeto.app.events;

/**
 * 切换首页tab
 */
public class MessageEvent {

    /**
     * tab names the bottom tab ("home", "部落", "消息", "我的"); sub is the page inside it, or "".
     */
    public MessageEvent(String tab, String sub) {
        this.tab = tab;
        this.sub = sub;
    }

    public String tab;
    public String sub;

    public String getTab() {
        return tab;
    }

    public String getSub() {
        return sub;
    }
}
