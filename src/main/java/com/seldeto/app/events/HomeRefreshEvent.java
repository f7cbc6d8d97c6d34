/*
 * Has no fields, so an instance conveys nothing beyond its own class.
 */
package com.seldeto.app.events;

//首页刷新
public class HomeRefreshEvent  {
    public HomeRefreshEvent() {
    }
}
