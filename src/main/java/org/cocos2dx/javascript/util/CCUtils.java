/*
 * Exposes a lazily created shared instance with account, payment, privacy-dialog and exit calls,
 * plus hooks that mirror Application and Activity callbacks. Every body is empty, so forwarding
 * any callback or call here has no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public class CCUtils
{
	private static final String TAG = "CCUtils";

	private static CCUtils instance;

	/**
	 * Creates the instance on first use and returns that same object afterwards.
	 */
	public static CCUtils getInstance()
	{
		if (instance == null)
			instance = new CCUtils();
		return instance;
	}

	public void init(Activity activity)
	{
	}

	public void login(final Activity activity){

	}

	public void pay(final Activity activity, String payinfo, String price) {
	}

	public void submitUserInfo(int type,String info)
	{
	}

	public void logout(final Activity activity) {
	}

	public void exit(final Activity activity) {
	}

	public void showDlgPrivacyAgreement(Activity activity,boolean force)
	{
	}

	public void attachBaseContext(Application application, Context context)
	{
	}

	/**
	 * This overload takes an Application and the onCreate further down takes an Activity; which
	 * one runs is decided at compile time from the argument's declared type.
	 */
	public void onCreate(Application application)
	{
	}

	public void onConfigurationChanged(Application application, Configuration newConfig)
	{
	}

	public void onTerminate()
	{
	}

	public void onCreate(Activity activity)
	{
	}

	public void onStart(Activity activity)
	{
	}

	public void onResume(Activity activity)
	{
	}

	public void onPause(Activity activity)
	{
	}

	public void onStop(Activity activity)
	{
	}

	public void onDestroy(Activity activity)
	{
	}

	public void onNewIntent(Activity activity, Intent intent)
	{
	}

	public void onRestart(Activity activity)
	{
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
	}
}
