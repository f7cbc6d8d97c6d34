/*
 * Response listing answers, each pairing a problem's title and content with the answer's title,
 * its content and a long answerDateline.
 */
package com.seldeto.app.models;

import java.util.List;

public class MyAnswerListHttpBean {

    public int code;
    public String msg;
    public List<Data> data;

    public static class Data {

        public int pid;
        public String problemTitle;
        public String problemContent;
        public String answerTitle;
        public String answerContent;
        public long answerDateline;
        public int sourceId;
    }
}
