/*
 * Response whose single Data inherits every field of HomeRecommendBean.Data, including its
 * Serializable contract.
 */
package com.seldeto.app.models;

public class PostDetailHttpBean {


    public int code;
    public String msg;
    public Data data;

    public class Data extends HomeRecommendBean.Data {

    }
}
