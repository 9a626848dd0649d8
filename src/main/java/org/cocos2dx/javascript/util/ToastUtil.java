/*
 * Shows short toasts with the system message text centered, either replacing the previous toast or
 * appearing alongside it. The show variants cancel the toast kept in the shared static field, then
 * create and store a new one, so repeated calls never stack up. showAnother builds a local toast
 * that no later call cancels. The resource-id and template overloads turn their input into a plain
 * string and hand it to the String versions. The id of the toast's text view is looked up once
 * from system resources and cached for every variant.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.cocos2dx.javascript.BaseApplication;

public class ToastUtil {
    /**
     * Last toast from the show variants, kept so the next show call can cancel it before its
     * replacement appears.
     */
    private static Toast toast;
    /**
     * Id of the platform's "message" text view inside a toast layout. 0 means it has not been
     * looked up yet; getIdentifier also returns 0 when nothing matches, so a failed lookup is
     * retried on the next call.
     */
    private static int textview_id;

    private static void initToast(Context context, Toast toast) {
        // A toast with no view (getView returns null) is shown as it is, without centering.
        if (toast.getView() == null) return;
        TextView tv = toast.getView().findViewById(textview_id);
        // Centers the text inside the message view, which shows when the message wraps onto
        // several lines.
        tv.setGravity(Gravity.CENTER);
    }

    /**
     * 替换toast
     *
     * @param context 上下文
     * @param msg     提示内容
     */
    public static void show(Context context, String msg) {
        // Cancelling first means a quick run of calls shows only the newest message instead of
        // queuing each one.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // The application context keeps the toast from holding on to a short-lived Activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (textview_id == 0) textview_id = Resources.getSystem().getIdentifier("message", "id", "android");
        initToast(context, toast);
        toast.show();
    }

    /**
     * 直接显示另一个，适合两个在同一时间分别弹出
     *
     * @param context 上下文
     * @param msg     提示内容
     */
    public static void showAnother(Context context, String msg) {
        // This toast is local and never stored in the field, so a later show never cancels it and
        // it can appear alongside the current one.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        if (textview_id == 0) textview_id = Resources.getSystem().getIdentifier("message", "id", "android");
        initToast(context, toast);
        toast.show();
    }

    /**
     * 直接显示另一个，适合两个在同一时间分别弹出
     *
     * @param context 上下文
     * @param msgId   提示内容ID
     */
    public static void showAnother(Context context, int msgId) {
        showAnother(context, context.getString(msgId));
    }

    /**
     * 替换toast
     *
     * @param context 上下文
     * @param msgId   提示内容ID
     */
    public static void show(Context context, int msgId) {
        show(context, context.getString(msgId));
    }

    /**
     * 替换toast
     *
     * @param msg 提示内容
     */
    public static void show(String msg) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Uses the application-wide context from BaseApplication, so this overload needs no
        // context from the caller.
        toast = Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        if (textview_id == 0) textview_id = Resources.getSystem().getIdentifier("message", "id", "android");
        initToast(BaseApplication.getContext(), toast);
        toast.show();
    }

    /**
     * 替换toast
     *
     * @param msgId 提示内容ID
     */
    public static void show(int msgId) {
        show(BaseApplication.getContext().getString(msgId));
    }

    /**
     * 替换toast，使用占位符做提示
     *
     * @param context     上下文
     * @param msgTemplate 提示内容模板字符串，使用#s#做占位符
     * @param params      按顺序填入的参数
     */
    public static void show(Context context, String msgTemplate, Object... params) {
        // Splits on the literal #s# marker; String.split drops trailing empty pieces, so a
        // template that ends in #s# still lines up with its parameter.
        String[] msTemplateSplit = msgTemplate.split("#s#");
        StringBuilder msgBuilder = new StringBuilder();
        // Pieces and params are paired by index: "Got #s# of #s#" with (3, 5) splits into "Got "
        // and " of ", giving "Got 3 of 5". Params beyond the number of pieces are dropped.
        for (int i = 0; i < msTemplateSplit.length; i++) {
            msgBuilder.append(msTemplateSplit[i]);
            if (i < params.length) msgBuilder.append(params[i]);
        }

        // Goes through show, so it replaces any toast already on screen.
        show(context, msgBuilder.toString());
    }

    /**
     * 替换toast，使用占位符做提示
     *
     * @param context  上下文
     * @param resId    提示内容模板资源ID，使用#s#做占位符
     * @param varibles 按顺序填入的参数
     */
    public static void show(Context context, int resId, Object... varibles) {
        // varibles is passed on as the same array, so the template overload gets the original
        // parameters in order.
        show(context, context.getString(resId), varibles);
    }

}
