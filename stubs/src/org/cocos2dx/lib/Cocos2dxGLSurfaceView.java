/*
 * Stand-in for the Cocos2d-x engine's GL view: a plain GLSurfaceView with no renderer that hands
 * each key press to its KeyEventListener and leaves the press unconsumed for the activity.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private KeyEventListener keyEventListener;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void setKeyEventListener(KeyEventListener listener) {
        this.keyEventListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyEventListener != null) {
            keyEventListener.onKeyEvent(keyCode);
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface KeyEventListener {
        void onKeyEvent(int keyCode);
    }
}
