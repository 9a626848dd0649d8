/*
 * Stand-in for Glide's BitmapImageViewTarget: receives the decoded Bitmap for an ImageView.
 * setResource(Bitmap) shows it as is; subclasses (GlideEngine) override it to wrap the bitmap.
 */
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget {
    protected final ImageView view;

    public BitmapImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    /**
     * 加载完成时由请求调用
     */
    public void onResourceReady(Bitmap resource) {
        setResource(resource);
    }

    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
