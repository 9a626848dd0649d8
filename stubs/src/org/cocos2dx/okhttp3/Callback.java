/*
 * Stand-in for the engine's bundled copy of OkHttp (org.cocos2dx.okhttp3). Only the members the
 * game calls are kept, each handing on to the real okhttp3 library.
 */
package org.cocos2dx.okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
