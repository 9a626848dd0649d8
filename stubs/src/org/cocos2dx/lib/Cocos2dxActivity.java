/*
 * Stand-in for the Cocos2d-x engine's activity. The engine (GL renderer, JavaScript VM) is not
 * rebuilt here: this class only keeps the running activity for getContext(), shows the view that
 * onCreateView() gives, and runs GL-thread work on the main looper, since there is no GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;
    private final Handler glHandler = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        Cocos2dxGLSurfaceView view = onCreateView();
        setContentView(view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    /**
     * Queues the work behind what is already waiting, as the GL thread's queue would.
     */
    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
