// Stand-in for the LiteAV short-video SDK's licence entry. It only stores the licence URL and key:
// the licence check belongs to the SDK itself, and this stand-in records nothing, so it verifies
// nothing and unlocks nothing.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {

    private static final TXUGCBase INSTANCE = new TXUGCBase();

    private String licenceUrl;
    private String licenceKey;

    public static TXUGCBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        this.licenceUrl = url;
        this.licenceKey = key;
    }
}
