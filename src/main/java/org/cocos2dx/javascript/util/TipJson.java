/*
 * Loads the prompt strings from a JSON asset and serves them through plain getters. getInstance
 * creates the object and runs parse on it once. The fields start with fallback values, and parse
 * overwrites a field only when its key is present. A missing file, bad JSON or absent key
 * therefore leaves the defaults in place instead of throwing.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 提示文字，取自assets/tips.json，只解析一次
 */
public class TipJson {
    private static final String TAG = "TipJson";
    private static final String FILE_NAME = "tips.json";
    private static TipJson instance;

    private String choose_browser = "";
    private String download_browser = "";
    private String update_game = "";
    /**
     * The default is a bare format placeholder, so formatting it with a version string yields just
     * that version when the asset lacks this key.
     */
    private String update_content = "%s";
    private String update = "";
    private String close = "";
    private String cancel = "";

    public static TipJson getInstance(Context context) {
        // The instance is stored before parse runs, so a failed parse is not retried on later
        // calls. The defaults stay for as long as the class stays loaded.
        if (instance == null) {
            instance = new TipJson();
            instance.parse(context);
        }
        return instance;
    }

    private void parse(Context context) {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream. Each chunk of up to 1024 bytes is appended whole,
            // and the text is decoded as UTF-8 only once all bytes are in, so a multi-byte
            // character split across two chunks still decodes intact.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            // Passing the current value as the fallback keeps each default when its key is
            // missing.
            choose_browser = json.optString("choose_browser", choose_browser);
            download_browser = json.optString("download_browser", download_browser);
            update_game = json.optString("update_game", update_game);
            update_content = json.optString("update_content", update_content);
            update = json.optString("update", update);
            close = json.optString("close", close);
            cancel = json.optString("cancel", cancel);
        } catch (Exception e) {
            LogUtils.e(TAG, "解析" + FILE_NAME + "失败：" + e.getMessage());
        }
    }

    public String getChoose_browser() {
        return choose_browser;
    }

    public String getDownload_browser() {
        return download_browser;
    }

    public String getUpdate_game() {
        return update_game;
    }

    /**
     * 更新内容，%s为新版本号
     */
    public String getUpdate_content() {
        return update_content;
    }

    public String getUpdate() {
        return update;
    }

    public String getClose() {
        return close;
    }

    public String getCancel() {
        return cancel;
    }
}
