/*
 * Response listing reminders, each with a title, last and next notice times, a cycle, a proposal
 * and an open flag.
 */
package com.seldeto.app.models;

import java.util.List;

public class PetsRemindHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {
        /**
         * Field initializers run before any constructor body, so new Data(id) yields cycle 1 while
         * isOpen and proposal start at 0.
         */
        public int cycle = 1;

        public int isOpen;

        public String proposal_key;
        public int proposal;

        public int id;
        /**
         * 提醒标题
         */
        public String title;
        /**
         * 最后通知时间
         */
        public long lastTime;

        /**
         * 下次通知时间
         */
        public long nextTime;

        public int uid;

        public Data(int id) {

            this.id = id;
        }
    }
}
