/*
 * Version-config reply: data.upgrade says whether an update exists or is forced, and gives the
 * target version, text and URL.
 */
package com.seldeto.app.models;

/**
 * 版本配置bean
 */
public class ConfigsBean {

    public int code;
    public String msg;
    public Data data;

    public class Data {

        public Upgrade upgrade;
    }

    public class Upgrade {

        public boolean isUpgrade;
        public boolean force;
        public String targetVersion;
        public String content;
        public String url;
    }
}
