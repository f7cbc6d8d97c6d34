package com.seldeto.app.models;

/**
 * 创建相册/日记分类bean; only code and msg are read so far.
 */
public class CreateCateHttpBean extends BaseHttpBean {
}
