/*
 * Stand-in for Glide's entry point (com.bumptech.glide.Glide). Only with(Context) is provided,
 * as GlideEngine uses it; loading is done by the small RequestManager/RequestBuilder stand-ins.
 */
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    private Glide() {
    }

    /**
     * 开始一次图片加载请求
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
