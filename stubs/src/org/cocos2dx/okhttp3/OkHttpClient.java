/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

import java.util.concurrent.TimeUnit;

/**
 * 包装okhttp3.OkHttpClient
 */
public class OkHttpClient {
    private final okhttp3.OkHttpClient client;

    public OkHttpClient() {
        this(new okhttp3.OkHttpClient());
    }

    OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }

    public static class Builder {
        private final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        public Builder callTimeout(long timeout, TimeUnit unit) {
            builder.callTimeout(timeout, unit);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(builder.build());
        }
    }
}
