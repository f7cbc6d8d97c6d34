/*
 * Response that groups VarBean entries under 26 list fields inside Data, named A to Z. Data has no
 * map or lookup method, so reading a letter's group needs that field by name. A field that was
 * never assigned stays null, so callers must check it before iterating.
 */
package com.seldeto.app.models;

import java.util.List;

public class PetVarListBean {


    public int code;
    public String msg;
    public Data data;

    public class Data {
        public List<VarBean> A;
        public List<VarBean> B;
        public List<VarBean> C;
        public List<VarBean> D;
        public List<VarBean> E;
        public List<VarBean> F;
        public List<VarBean> G;
        public List<VarBean> H;
        public List<VarBean> I;
        public List<VarBean> J;
        public List<VarBean> K;
        public List<VarBean> L;
        public List<VarBean> M;
        public List<VarBean> N;
        public List<VarBean> O;
        public List<VarBean> P;
        public List<VarBean> Q;
        public List<VarBean> R;
        public List<VarBean> S;
        public List<VarBean> T;
        public List<VarBean> U;
        public List<VarBean> V;
        public List<VarBean> W;
        public List<VarBean> X;
        public List<VarBean> Y;
        public List<VarBean> Z;
    }

    /**
     * Also serves as the list element of MyCircleTopHttpBean. isFollow, pcount and ucount are ints
     * that read 0 when unset.
     */
    public static class VarBean {
        public String pTitle;
        public int id;
        public String name;
        public String picture;
        public int animalTypeId;
        public int isFollow;
        public int pcount;
        public int ucount;

        /**
         * Sets id and name only. anotherName and pDesc are declared after this constructor but are
         * still ordinary instance fields that start as null.
         */
        public VarBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String anotherName;
        public String pDesc;
    }
}
