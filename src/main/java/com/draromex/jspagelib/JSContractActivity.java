/*
 * Activity that shows one server page in a WebView under a toolbar. Every static starter goes
 * through open, which puts a title and a page name into the intent. onCreate reads both extras and
 * loads server_url + "page/" + name. Subclasses reuse this screen and only add their own starters.
 */
package com.draromex.jspagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.cynobex.mofabishqi.R;
import com.draromex.utillib.activity.BaseActivity;

/**
 * Shows one of the server's pages in a WebView: the user agreement, the privacy policy or the VIP
 * service agreement.
 */
public class JSContractActivity extends BaseActivity {

    public static void startAgreement(Context context) {
        open(context, JSContractActivity.class, "用户协议", "agreement");
    }

    public static void startPrivacy(Context context) {
        open(context, JSContractActivity.class, "隐私政策", "privacy");
    }

    public static void start(Context context) {
        open(context, JSContractActivity.class, "会员服务协议", "vip");
    }

    /**
     * Package-private so subclasses in this package can use it. page is the Activity class to
     * launch, so a subclass starts itself and still runs this class's onCreate.
     */
    static void open(Context context, Class<?> page, String title, String name) {
        Intent intent = new Intent(context, page);
        intent.putExtra("title", title);
        intent.putExtra("page", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        layout.addView(toolbar);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 makes the WebView fill all the space below the toolbar.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        fitStatusBar(toolbar);
        // The page name is appended to the server base URL, so "privacy" loads server_url +
        // "page/privacy". This only forms a valid path if server_url ends with a slash.
        webView.loadUrl(getString(R.string.server_url) + "page/" + getIntent().getStringExtra("page"));
    }
}
