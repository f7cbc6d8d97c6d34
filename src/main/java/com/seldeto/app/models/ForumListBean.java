package com.seldeto.app.models;

import java.util.List;

/**
 * 版块列表bean
 */
public class ForumListBean {

    public int code;
    public String msg;
    public List<Data> data;

    public class Data {

        public int fid;
        public int fup;
        public String type;
        public String name;
        public String icon;
        public List<Sub> sub;
        public boolean checked;
        public int index;
    }

    /**
     * Static, so PostChoosePlateAct can add spacer, title and "全部" rows of its own.
     */
    public static class Sub {

        public String parent_name;
        public int fid;
        public int fup;
        public String type;
        public String name;
        public int level;
        public String icon;

        public Sub() {
        }

        /**
         * The seventh argument (always 0 at the callers) is not kept.
         */
        public Sub(String parent_name, int fid, int fup, String type, String name, int level, int count, String icon) {
            this.parent_name = parent_name;
            this.fid = fid;
            this.fup = fup;
            this.type = type;
            this.name = name;
            this.level = level;
            this.icon = icon;
        }
    }
}
