/*
 * Horizontal progress dialog for an update download. Its retry button stays hidden until setFail
 * shows it, and pressing retry calls startDownload on the LoadingActivity given through
 * setLoadingActivity.
 */
package org.cocos2dx.javascript;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * 更新包下载进度框，下载失败时显示“重试”按钮
 */
public class DownloadDialog extends ProgressDialog {

    private LoadingActivity loadingActivity;

    public DownloadDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 按钮必须在show之前加上，先隐藏，失败时再显示
        setButton(DialogInterface.BUTTON_POSITIVE, "重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If setLoadingActivity was never called, pressing retry does nothing.
                if (loadingActivity != null) {
                    loadingActivity.startDownload();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getButton only returns the button after the dialog has been created, so hiding it has to
        // wait for onCreate instead of the constructor.
        getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    public void setLoadingActivity(LoadingActivity loadingActivity) {
        this.loadingActivity = loadingActivity;
    }

    /**
     * 显示失败信息，并让用户重试
     */
    public void setFail(String msg) {
        setMessage(msg);
        getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
    }
}
