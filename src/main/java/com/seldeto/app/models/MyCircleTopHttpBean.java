/*
 * Response envelope whose data list reuses PetVarListBean.VarBean as its element type.
 */
package com.seldeto.app.models;

import java.util.List;

public class MyCircleTopHttpBean {

    public int code;
    public String msg;
    public List<PetVarListBean.VarBean> data;
}
