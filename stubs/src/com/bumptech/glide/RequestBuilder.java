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
import android.media.ThumbnailUtils;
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

    /**
     * Only the placeholder is taken from the options in this stub, unlike Glide, whose apply
     * merges all options set on the RequestOptions into the request.
     */
    public RequestBuilder apply(RequestOptions options) {
        this.placeholderId = options.getPlaceholderId();
        return this;
    }

    /**
     * Decodes synchronously on the calling thread and returns nothing in this stub, unlike Glide,
     * which loads in the background and returns the target.
     */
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
     * 解码本地图片，按override x sizeMultiplier缩放（centerCrop时居中裁剪）；无法解码时返回null。
     * 经java.io流读取：BitmapFactory.decodeFile在Java 17下的Robolectric中需额外的JVM参数
     */
    private Bitmap decode() {
        Bitmap source = null;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                source = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }
        if (source == null || overrideWidth <= 0) {
            return source;
        }
        int width = Math.max(1, Math.round(overrideWidth * sizeMultiplier));
        int height = Math.max(1, Math.round(overrideHeight * sizeMultiplier));
        return centerCrop ? ThumbnailUtils.extractThumbnail(source, width, height)
                : Bitmap.createScaledBitmap(source, width, height, true);
    }
}
