/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

/**
 * 表单请求体，包装okhttp3.FormBody
 */
public class FormBody {
    final okhttp3.FormBody body;

    FormBody(okhttp3.FormBody body) {
        this.body = body;
    }

    public static class Builder {
        private final okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();

        public Builder add(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public FormBody build() {
            return new FormBody(builder.build());
        }
    }
}
