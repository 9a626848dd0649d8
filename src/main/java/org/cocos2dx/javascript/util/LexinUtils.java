package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Keeps one LexinUtils object through getInstance. Its onCreate, init, login, logout, pay,
 * role-report and activity-result methods have empty bodies, so every call returns without effect.
 */
public class LexinUtils {

    private static LexinUtils instance;

    public static LexinUtils getInstance() {
        if(instance == null) {
            instance = new LexinUtils();
        }
        return instance;
    }

    public void onCreate(Application application){

    }

    public void pay(String ssid, String payures){

    }

    public void logout(){

    }

    public void login(){

    }

    /**
     * The request code, result code and Intent passed in are not read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){

    }

    public void init(Activity activity){

    }

    public void reportRole(int type, String info){

    }


}
