/*
 * Has no fields, so an instance conveys nothing beyond its own class.
 */
package com.seldeto.app.events;

public class VideoCommentRefresh {


    public VideoCommentRefresh() {
    }
}
