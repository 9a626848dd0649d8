/*
 * Stand-in for Glide's RequestOptions: only the placeholder drawable that GlideEngine sets.
 */
package com.bumptech.glide.request;

public class RequestOptions {
    private int placeholderId;

    /**
     * 加载完成前显示的图片资源
     */
    public RequestOptions placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }
}
