/*
 * Holds a video URL set at construction and an optional cover image URL.
 */
package com.sina.ggt.httpprovidermeta.data;

public class RecommendVideoUrl {
    public String url;

    public String coverURL;

    public RecommendVideoUrl(String url) {
        this.url = url;
    }
}
