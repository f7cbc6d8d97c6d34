package com.seldeto.app.models;

/**
 * 部落详情bean. The circle info is a PetVarListBean.VarBean plus its share link.
 */
public class CircleDetailHttpBean {

    public int code;
    public String msg;
    public Data data;

    public static class Data extends PetVarListBean.VarBean {

        public String shareUrl;

        public Data() {
            super(0, null);
        }
    }
}
