/*
 * Receives the callback from the WeChat Open SDK after a login or share call. It turns the result
 * into a broadcast within this app. onCreate builds the API object with the app id from AppConfig
 * and hands the launching intent to it. onNewIntent does the same for later intents, and the SDK
 * then dispatches to onReq or onResp.
 */
package com.cynobex.mofabishqi.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.draromex.utillib.activity.BaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent just delivered,
        // instead of the one that first launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // A successful login broadcasts the auth code under the "code" extra, and any other error
        // code sends the sign-in error action. setPackage limits each broadcast to receivers in
        // this app's own package.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                final String code = ((SendAuth.Resp) resp).code;
                Intent intent = new Intent("com.cynobex.mofabishqi.util.UserAction.ACTION_WX_SIGN_IN_OK");
                intent.putExtra("code", code);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            } else {
                Intent intent = new Intent("com.cynobex.mofabishqi.util.UserAction.ACTION_WX_SIGN_IN_ERROR");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
            // The activity finishes only after auth and share responses; other response types
            // leave it open.
            finish();
        } else if (resp instanceof SendMessageToWX.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The transaction string picks the success action: "transaction_share_wx" and
                // "transaction_share_peng" map to separate broadcasts. A successful share with any
                // other transaction sends nothing, yet still finishes.
                if (resp.transaction.equals("transaction_share_wx")) {
                    Intent intent = new Intent("com.cynobex.mofabishqi.util.UserAction.ACTION_SHARE_WX");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                } else if (resp.transaction.equals("transaction_share_peng")) {
                    Intent intent = new Intent("com.cynobex.mofabishqi.util.UserAction.ACTION_SHARE_PENG");
                    intent.setPackage(getPackageName());
                    sendBroadcast(intent);
                }
            } else {
                Intent intent = new Intent("com.cynobex.mofabishqi.util.UserAction.ACTION_SHARE_ERROR");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
            finish();
        }
    }
}
