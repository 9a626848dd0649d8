/*
 * Stand-in for Glide's RequestBuilder. into(...) works synchronously on the calling thread: it
 * shows the placeholder, decodes the file path with BitmapFactory (scaled to override x
 * sizeMultiplier when given, center-cropped when asked) and puts the bitmap into the ImageView,
 * or hands it to the BitmapImageViewTarget. A path that cannot be decoded leaves the placeholder.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    private final Context context;
    private String path;
    private int overrideWidth;
    private int overrideHeight;
    private boolean centerCrop;
    private float sizeMultiplier = 1f;
    private int placeholderId;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public RequestBuilder centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public RequestBuilder sizeMultiplier(float multiplier) {
        this.sizeMultiplier = multiplier;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.placeholderId = options.getPlaceholderId();
        return this;
    }

    public void into(ImageView imageView) {
        showPlaceholder(imageView);
        Bitmap bitmap = decode();
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void into(BitmapImageViewTarget target) {
        showPlaceholder(target.getView());
        Bitmap bitmap = decode();
        if (bitmap != null) {
            target.onResourceReady(bitmap);
        }
    }

    private void showPlaceholder(ImageView imageView) {
        if (placeholderId != 0) {
            imageView.setImageResource(placeholderId);
        }
    }

    /**
     * Reads the file through a java.io stream closed here (BitmapFactory.decodeFile closes its
     * own stream in a way Robolectric cannot intercept on Java 17 without extra JVM flags).
     */
    private Bitmap decodeFile(BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 解码本地图片；无法解码时返回null
     */
    private Bitmap decode() {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeFile(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        boolean resize = overrideWidth > 0 || sizeMultiplier != 1f;
        int width = overrideWidth > 0 ? overrideWidth : bounds.outWidth;
        int height = overrideHeight > 0 ? overrideHeight : bounds.outHeight;
        width = Math.max(1, Math.round(width * sizeMultiplier));
        height = Math.max(1, Math.round(height * sizeMultiplier));

        // 先按2的幂缩小采样，保证不小于目标尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= width
                && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap source = decodeFile(options);
        if (source == null || (!resize && !centerCrop)) {
            return source;
        }
        int sw = source.getWidth();
        int sh = source.getHeight();
        if (centerCrop) {
            // 等比放大/缩小到铺满目标尺寸，再裁掉居中以外的部分
            float scale = Math.max((float) width / sw, (float) height / sh);
            int cropW = Math.min(sw, Math.max(1, Math.round(width / scale)));
            int cropH = Math.min(sh, Math.max(1, Math.round(height / scale)));
            Bitmap cropped = Bitmap.createBitmap(source, (sw - cropW) / 2, (sh - cropH) / 2, cropW, cropH);
            return Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        // 等比缩放到目标尺寸以内
        float scale = Math.min((float) width / sw, (float) height / sh);
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(sw * scale)),
                Math.max(1, Math.round(sh * scale)), true);
    }
}
