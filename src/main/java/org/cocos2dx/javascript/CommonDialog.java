/*
 * Two-button dialog inflated from the dialog_common layout that cannot be cancelled. The
 * constructor finds the four views and wires both buttons to a single listener field. The setters
 * return this, so text and the listener can be chained before show. Button clicks only forward to
 * the listener and never dismiss the dialog, so the listener has to call dismiss itself.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hongchengao.yc9918.a92hwan.R;

/**
 * 通用提示框：标题、内容、取消和确定两个按钮
 */
public class CommonDialog extends Dialog {

    private final TextView titleTv;
    private final TextView messageTv;
    private final Button negtiveBn;
    private final Button positiveBn;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        // The back key and outside taps cannot close the dialog, so only the listener decides how
        // it ends.
        setCancelable(false);
        titleTv = findViewById(R.id.dialog_title);
        messageTv = findViewById(R.id.dialog_message);
        negtiveBn = findViewById(R.id.dialog_negtive);
        positiveBn = findViewById(R.id.dialog_positive);
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener can be set after construction or never; while it is null, clicks on
                // either button do nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    /**
     * This overloads Dialog.setTitle for String arguments and writes to the custom title view. The
     * window title is hidden by FEATURE_NO_TITLE, so it would not show.
     */
    public CommonDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public CommonDialog setMessage(String message) {
        messageTv.setText(message);
        return this;
    }

    public CommonDialog setPositive(String positive) {
        positiveBn.setText(positive);
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        negtiveBn.setText(negtive);
        return this;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * 底部两个按钮的点击回调
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
