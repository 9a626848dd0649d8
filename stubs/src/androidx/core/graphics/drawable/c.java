/*
 * Stand-in for androidx's obfuscated rounded-bitmap drawable (a RoundedBitmapDrawable subclass,
 * named "c" in the shrunk app). It extends the real androidx.core RoundedBitmapDrawable; only the
 * corner-radius setter e(float) that GlideEngine calls is added.
 */
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Gravity;

public class c extends RoundedBitmapDrawable {

    c(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * 设置圆角半径（像素）
     */
    public void e(float cornerRadius) {
        setCornerRadius(cornerRadius);
    }

    /**
     * The base class leaves gravity placement to its subclasses.
     */
    @Override
    void gravityCompatApply(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }
}
