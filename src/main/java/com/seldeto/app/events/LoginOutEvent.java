/*
 * Has no fields, so an instance conveys nothing beyond its own class.
 */
package com.seldeto.app.events;

/**
 * 登录退出
 */
public class LoginOutEvent  {
    public LoginOutEvent() {
    }

}
