/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

import java.io.IOException;

/**
 * 一次请求，包装okhttp3.Call
 */
public class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    /**
     * 异步执行，结果在OkHttp的工作线程回调
     */
    public void enqueue(final Callback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(Call.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.onResponse(Call.this, new Response(response));
            }
        });
    }
}
