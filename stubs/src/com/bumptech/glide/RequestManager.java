/*
 * Stand-in for Glide's RequestManager: starts a request for a local file path. asGif() and
 * asBitmap() make no difference here, since every request is decoded as one Bitmap (for a GIF,
 * its first frame).
 */
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asGif() {
        return new RequestBuilder(context);
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(context);
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(context).load(path);
    }
}
