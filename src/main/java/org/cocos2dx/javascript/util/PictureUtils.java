/*
 * Both public methods call open, differing only in a flag that picks which static AppActivity
 * callback gets the result. open starts PictureSelector with the Glide image engine. The chosen
 * path is converted by Base64Utils, and send forwards the type and payload.
 */
package org.cocos2dx.javascript.util;

import com.luck.picture.lib.PictureSelector;

import org.cocos2dx.javascript.AppActivity;

/**
 * 图片选择：选一张图片，以base64回传给脚本（onImgSelectResult / onHeaderSelectResult），
 * 在GL线程回调；取消时回传类型"cancel"和空结果""。
 */
public class PictureUtils {
    private static PictureUtils instance;

    public static PictureUtils getInstance() {
        if (instance == null) {
            instance = new PictureUtils();
        }
        return instance;
    }

    /**
     * 打开图片选择，结果交给AppActivity.onImgSelectResult；需在主线程调用
     */
    public void openPictureSelector(AppActivity activity) {
        open(activity, false);
    }

    /**
     * 打开头像框图片选择，结果交给AppActivity.onHeaderSelectResult；需在主线程调用
     */
    public void openHeaderSelector(AppActivity activity) {
        open(activity, true);
    }

    private void open(final AppActivity activity, final boolean header) {
        PictureSelector.create(activity)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new PictureSelector.OnResultListener() {
                    @Override
                    public void onResult(String path) {
                        // The file is encoded here, on the thread that delivers onResult, before
                        // the result moves to the GL thread.
                        send(activity, header, "success", Base64Utils.file2Base64(path));
                    }

                    @Override
                    public void onCancel() {
                        send(activity, header, "cancel", "");
                    }
                });
    }

    private void send(AppActivity activity, final boolean header, final String type, final String result) {
        // Script callbacks have to run on the GL thread, so the result is posted there instead of
        // being called directly. header, type and result are final so the Runnable can capture
        // them.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                if (header) {
                    AppActivity.onHeaderSelectResult(type, result);
                } else {
                    AppActivity.onImgSelectResult(type, result);
                }
            }
        });
    }
}
