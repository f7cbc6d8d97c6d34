/*
 * Serializable vote option with a title, ids, a count and selection flags, carried in the vList
 * fields of feed items. isSelect is an int while hasContent is a boolean.
 */
package com.seldeto.app.models;

import java.io.Serializable;

public class VoteDataBean implements Serializable {
    public String title;
    public int id;
    public int pid;
    public int num;
    public int isSelect;
    public int voteId;
    public boolean hasContent;
    //是否是重新选择
    public boolean reSelect;
}
