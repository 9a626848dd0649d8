/*
 * Activity that shows a web page configured by intent extras. It sets the title text, turns on
 * JavaScript and DOM storage, then loads either a URL, with an optional Referer header, or an
 * inline HTML string. http and https links stay inside the WebView, and any other scheme goes to
 * the system through ACTION_VIEW. Both the on-screen back button and system back move through the
 * WebView history before closing the activity, and onDestroy destroys the WebView.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.hongchengao.yc9918.a92hwan.R;

import org.cocos2dx.javascript.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 内置网页：协议页面、H5支付等
 * <p>
 * extra：title 标题；url 地址（referer 有值时作为Referer请求头）；html 直接显示的网页内容
 */
public class WebActivity extends Activity {

    private static final String TAG = "WebActivity";

    /**
     * 当前H5支付的订单号，由AppActivity.setWebViewOrderId写入
     */
    public static String orderId;

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        TextView title = findViewById(R.id.web_title);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the page itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // 支付应用等的scheme（如weixin://）交给对应的应用
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    LogUtils.e(TAG, "没有可以打开的应用：" + url);
                }
                return true;
            }
        });

        String url = getIntent().getStringExtra("url");
        String html = getIntent().getStringExtra("html");
        String referer = getIntent().getStringExtra("referer");
        // url takes priority, so html is ignored when both are given. With no url and a null html,
        // the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(referer)) {
                Map<String, String> headers = new HashMap<>();
                headers.put("Referer", referer);
                webView.loadUrl(url, headers);
            } else {
                webView.loadUrl(url);
            }
        } else if (html != null) {
            // With a null base URL, relative links in the HTML resolve against about:blank.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
