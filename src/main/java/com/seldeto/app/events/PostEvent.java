/*
 * Wraps one HomeRecommendBean.Data reference, stored exactly as passed in the public data field.
 */
package com.seldeto.app.events;

import com.seldeto.app.models.HomeRecommendBean;

public class PostEvent  {
    public HomeRecommendBean.Data data;

    public PostEvent(HomeRecommendBean.Data data) {
        this.data = data;
    }
}
