package com.seldeto.app.models;

/**
 * 回答详情bean; the answer is read like a comment of the list.
 */
public class CommentDetailHttpBean extends BaseHttpBean {

    public DetailCommentListHttpBean.Data data;
}
