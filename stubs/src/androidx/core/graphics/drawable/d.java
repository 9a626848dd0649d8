/*
 * Stand-in for androidx's obfuscated rounded-drawable factory (RoundedBitmapDrawableFactory,
 * named "d" in the shrunk app): a(Resources, Bitmap) makes a rounded drawable "c".
 */
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class d {

    private d() {
    }

    /**
     * 用位图创建可设置圆角的Drawable
     */
    public static c a(Resources res, Bitmap bitmap) {
        return new c(res, bitmap);
    }
}
