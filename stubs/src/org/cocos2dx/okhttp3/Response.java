/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

/**
 * 包装okhttp3.Response
 */
public class Response {
    private final okhttp3.Response response;
    private final ResponseBody body;

    Response(okhttp3.Response response) {
        this.response = response;
        this.body = response.body() == null ? null : new ResponseBody(response.body());
    }

    public ResponseBody body() {
        return body;
    }

    public int code() {
        return response.code();
    }

    public void close() {
        response.close();
    }
}
