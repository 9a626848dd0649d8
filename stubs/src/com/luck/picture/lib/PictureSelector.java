/*
 * Stand-in for the PictureSelector library's entry point. Instead of the library's own gallery
 * screen it lets the user pick ONE image with the system picker (ACTION_GET_CONTENT, image/*),
 * started from a headless android.app.Fragment (PictureSelectorFragment, tag TAG). The image
 * engine is accepted and not used: the system picker does its own drawing.
 *
 * Usage: PictureSelector.create(activity).imageEngine(engine).forResult(listener);
 *
 * Under Robolectric the picker never answers by itself. A test delivers the result with:
 *   PictureSelectorFragment f = (PictureSelectorFragment)
 *           activity.getFragmentManager().findFragmentByTag(PictureSelector.TAG);
 *   f.onActivityResult(PictureSelector.REQUEST_CODE, Activity.RESULT_OK,
 *           new Intent().setData(Uri.fromFile(file)));   // or RESULT_CANCELED, null
 *   shadowOf(Looper.getMainLooper()).idle();
 */
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.engine.ImageEngine;

public class PictureSelector {
    /**
     * Tag of the headless fragment that waits for the picker.
     */
    public static final String TAG = "com.luck.picture.lib.PictureSelector";
    /**
     * Request code the picker is started with.
     */
    public static final int REQUEST_CODE = 188;

    private final Activity activity;

    /**
     * 选择结果回调，在主线程调用
     */
    public interface OnResultListener {
        /**
         * @param path 所选图片的可读文件路径（content:// 图片会先复制到缓存目录）
         */
        void onResult(String path);

        void onCancel();
    }

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * 图片加载引擎（系统选择器自己显示图片，不使用）
     */
    public PictureSelector imageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * 打开系统图片选择器，选一张图片；必须在主线程调用
     */
    public void forResult(OnResultListener listener) {
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.setListener(listener);
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }
}
