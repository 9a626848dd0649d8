/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

/**
 * 包装okhttp3.Request
 */
public class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Builder post(FormBody body) {
            builder.post(body.body);
            return this;
        }

        public Builder addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
