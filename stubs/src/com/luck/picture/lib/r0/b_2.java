/*
 * Stand-in for PictureSelector's obfuscated image-engine interface ("ImageEngine", named b_2 in the
 * shrunk app): how the selector loads pictures into its views. GlideEngine implements it.
 */
package com.luck.picture.lib.r0;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.u0.e;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface b_2 {

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, e callback);

    void loadAsGifImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);

    void loadFolderImage(Context context, String url, ImageView imageView);
}
