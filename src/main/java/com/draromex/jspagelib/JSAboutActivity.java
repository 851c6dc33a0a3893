/*
 * Opens the server's "about" page in JSContractActivity's WebView screen under its own title.
 */
package com.draromex.jspagelib;

import android.content.Context;

/**
 * The server's "about us" page.
 */
public class JSAboutActivity extends JSContractActivity {
    public static void start(Context context) {
        open(context, JSAboutActivity.class, "关于我们", "about");
    }
}
