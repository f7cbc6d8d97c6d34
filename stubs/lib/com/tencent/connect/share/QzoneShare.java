// Stand-in for the QQ open SDK share-to-Qzone parameter keys and values (Bundle keys for Tencent.shareToQzone).
package com.tencent.connect.share;

public class QzoneShare {

    public static final String SHARE_TO_QZONE_KEY_TYPE = "share_to_qzone_key_type";
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 0;
    public static final String SHARE_TO_QQ_TITLE = "share_to_qq_title";
    public static final String SHARE_TO_QQ_SUMMARY = "share_to_qq_summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "share_to_qq_target_url";
    public static final String SHARE_TO_QQ_IMAGE_URL = "share_to_qq_image_url";
}
