package com.wc.library;

/**
 * R.java 伪
 */
public final class R {
    public static final class string {
        private string(){}
        public static final int app_name = 2131689525;
    }

    private R(){}
}
