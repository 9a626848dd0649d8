/*
 * Keeps one shared HuaweiUtils object behind getInstance. Its methods cover push setup, purchase
 * checks and consumption, session timing, account and payment calls, and a floating window. All of
 * them have empty bodies, so none reads its arguments or depends on another being called first.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public class HuaweiUtils {

    private static HuaweiUtils instance;

    /**
     * The instance is built only when the field is still null, so all callers share one object.
     */
    public static HuaweiUtils getInstance() {
        if(instance == null) {
            instance = new HuaweiUtils();
        }
        return instance;
    }
    public void initPush(Context activity){

    }

    public void checkSupportIAP(Activity activity){

    }

    public void obtainOwnedPurchases(Activity activity){

    }

    public void consumeOwnedPurchase(Activity activity, String inAppPurChaseToken){

    }

    public void initClient(Activity activity){

    }

    public void toggleTimer(boolean isStart){

    }

    public void reportGameBegin(){

    }

    public void reportGameEnd(){

    }

    public void getPlayerExtraInfo() {

    }

    public void updateClient(){

    }

    public void onActivityResult(Activity activity, int requestCode, Intent data){

    }

    public void logout(){

    }

    /**
     * pay and pay2 take the same activity and JSONObject arguments, and both leave them unread.
     */
    public void pay(Activity activity, JSONObject payInfo){

    }

    public void pay2(Activity activity, JSONObject payInfo){

    }

    public void init(Application application) {
    }

    public void login(Activity activity) {

    }

    public void showFloatWindow(Activity activity){

    }

    public void hideFloatWindow(Activity activity){

    }

}
