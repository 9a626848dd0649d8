/*
 * Implements the picture selector's ImageEngine with Glide. Plain and GIF loads go straight into
 * the given ImageView, grid thumbnails are cropped to a fixed square, and folder covers are loaded
 * small and drawn with rounded corners. The constructor is private, so the instance comes only
 * from createGlideEngine. The two overloads that take a SubsamplingScaleImageView have empty
 * bodies, so long images are not loaded through this class.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hongchengao.yc9918.a92hwan.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide-backed image loader for the selector's ImageEngine interface, shared as one instance.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * The outer null check skips locking once the instance exists; the inner one, under the class
     * lock, stops a second thread that also saw null from building another object.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadImage(final Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);

    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }


    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {

    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Decodes at 200 by 200 pixels and center-crops to fill that square; the placeholder shows
        // until the image arrives.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadFolderImage(final Context context, String url, final ImageView imageView) {
        // Requests a Bitmap so setResource can wrap it. sizeMultiplier 0.5 scales the 180 by 180
        // override, so about 90 by 90 pixels are decoded before the center crop.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // rounded corners of radius 8
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is a raw pixel value, not scaled by screen density, and this
                        // drawable takes the place of the plain bitmap the base target would set.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {

    }
}
