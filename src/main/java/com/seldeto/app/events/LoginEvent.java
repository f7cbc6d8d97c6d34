package com.seldeto.app.events;

/**
 * 登录状态变化
 */
public class LoginEvent {

    /**
     * name is "login" after a sign-in and "headimg" after the head image changed.
     */
    public LoginEvent(String name) {
        this.name = name;
    }

    public String name;

    public String getName() {
        return name;
    }
}
