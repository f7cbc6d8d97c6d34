package com.seldeto.app.emojiclasses;

import com.seldeto.app.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 表情表: the text a post carries for an emoji (such as "[微笑]") and the bitmap shown in its place.
 * The panel lists the emoji in this order.
 */
public class EmotionUtils {

    /**
     * Type 1 is the classic table, the only one there is.
     */
    private static final Map<String, Integer> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();

    static {
        EMOTION_CLASSIC_MAP.put("[微笑]", R.mipmap.emoji_weixiao);
        EMOTION_CLASSIC_MAP.put("[大笑]", R.mipmap.emoji_daxiao);
        EMOTION_CLASSIC_MAP.put("[害羞]", R.mipmap.emoji_haixiu);
        EMOTION_CLASSIC_MAP.put("[得意]", R.mipmap.emoji_deyi);
        EMOTION_CLASSIC_MAP.put("[调皮]", R.mipmap.emoji_tiaopi);
        EMOTION_CLASSIC_MAP.put("[呲牙]", R.mipmap.emoji_ciya);
        EMOTION_CLASSIC_MAP.put("[偷笑]", R.mipmap.emoji_touxiao);
        EMOTION_CLASSIC_MAP.put("[色]", R.mipmap.emoji_se);
        EMOTION_CLASSIC_MAP.put("[酷]", R.mipmap.emoji_ku);
        EMOTION_CLASSIC_MAP.put("[惊讶]", R.mipmap.emoji_jingya);
        EMOTION_CLASSIC_MAP.put("[难过]", R.mipmap.emoji_nanguo);
        EMOTION_CLASSIC_MAP.put("[流泪]", R.mipmap.emoji_liulei);
        EMOTION_CLASSIC_MAP.put("[大哭]", R.mipmap.emoji_daku);
        EMOTION_CLASSIC_MAP.put("[尴尬]", R.mipmap.emoji_ganga);
        EMOTION_CLASSIC_MAP.put("[发怒]", R.mipmap.emoji_fanu);
        EMOTION_CLASSIC_MAP.put("[抓狂]", R.mipmap.emoji_zhuakuang);
        EMOTION_CLASSIC_MAP.put("[睡]", R.mipmap.emoji_shui);
        EMOTION_CLASSIC_MAP.put("[闭嘴]", R.mipmap.emoji_bizui);
        EMOTION_CLASSIC_MAP.put("[疑问]", R.mipmap.emoji_yiwen);
        EMOTION_CLASSIC_MAP.put("[赞]", R.mipmap.emoji_zan);
    }

    /**
     * Every emoji name, in table order.
     */
    public static final Set<String> emotionNames = EMOTION_CLASSIC_MAP.keySet();

    /**
     * Returns the mipmap id of the emoji called name, or null when the type or the name is unknown.
     */
    public static Integer getImgByName(int type, String name) {
        if (type != 1) {
            return null;
        }
        return EMOTION_CLASSIC_MAP.get(name);
    }
}
