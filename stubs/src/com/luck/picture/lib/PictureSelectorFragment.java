/*
 * Stand-in part of the PictureSelector library: the headless fragment that starts the system
 * image picker and turns its answer into a file path for PictureSelector.OnResultListener.
 * See PictureSelector for how a Robolectric test delivers the picker result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectorFragment extends Fragment {
    private PictureSelector.OnResultListener listener;

    void setListener(PictureSelector.OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PictureSelector.REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PictureSelector.REQUEST_CODE) {
            return;
        }
        String path = null;
        // A cancelled pick, a result without a Uri and a failed copy all end in onCancel, after
        // the fragment has removed itself.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            path = toFilePath(data.getData());
        }
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (listener == null) {
            return;
        }
        if (path != null) {
            listener.onResult(path);
        } else {
            listener.onCancel();
        }
    }

    /**
     * file:// 直接取路径；content:// 复制到缓存目录后返回副本路径；失败返回null
     */
    private String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getActivity().getCacheDir(), "picture_" + System.currentTimeMillis());
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
