/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

import java.io.IOException;
import java.io.InputStream;

/**
 * 包装okhttp3.ResponseBody
 */
public class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }

    public InputStream byteStream() {
        return body.byteStream();
    }

    public long contentLength() {
        return body.contentLength();
    }
}
