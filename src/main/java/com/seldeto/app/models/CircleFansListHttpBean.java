package com.seldeto.app.models;

/**
 * 部落粉丝列表bean. Same shape as MyFansHttpBean, so CircleFansListHttpBean.Data is its Data.
 */
public class CircleFansListHttpBean extends MyFansHttpBean {
}
