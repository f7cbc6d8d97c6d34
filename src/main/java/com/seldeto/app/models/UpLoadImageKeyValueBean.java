/*
 * Holds one String key and one String value, both set through the constructor.
 */
package com.seldeto.app.models;

public class UpLoadImageKeyValueBean {

    public UpLoadImageKeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
}
