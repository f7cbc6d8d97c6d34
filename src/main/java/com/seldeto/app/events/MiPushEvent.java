/*
 * Wraps a single token string, stored exactly as passed, including null.
 */
package com.seldeto.app.events;

/**
 * 消息推送
 */
public class MiPushEvent  {
    public MiPushEvent(String token) {
        this.token = token;
    }

    public String token;
}
