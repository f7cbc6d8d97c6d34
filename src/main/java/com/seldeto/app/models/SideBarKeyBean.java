/*
 * Pairs a String key with an int position, both set by the constructor.
 */
package com.seldeto.app.models;

public class SideBarKeyBean {
    public int position;
    public String key;

    public SideBarKeyBean(int position, String key) {
        this.position = position;
        this.key = key;
    }
}
