/*
 * Opens the server's feedback page in JSContractActivity's WebView screen under its own title.
 */
package com.draromex.jspagelib;

import android.content.Context;

/**
 * The server's feedback page.
 */
public class JSFeedbackListActivity extends JSContractActivity {
    public static void start(Context context) {
        open(context, JSFeedbackListActivity.class, "意见反馈", "feedback");
    }
}
