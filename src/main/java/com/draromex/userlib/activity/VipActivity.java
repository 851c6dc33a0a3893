/*
 * Shows a horizontal list of VIP products loaded from the server, lets the user pick one and a
 * payment channel, then creates an order, fetches payment parameters for it and hands them to the
 * WeChat or Alipay SDK. Control runs from a pay button click to createOrder, then requestPayOrder,
 * then payWithWeChat or payWithAliPay. A WeChat outcome arrives later through payResultReceiver,
 * registered in onCreate and unregistered in onDestroy, while an Alipay outcome returns through
 * its own Rx chain. Both success paths open PayResultDialog, whose confirmation refreshes user
 * info, broadcasts a pay-OK action to this app's package and finishes the screen. The click
 * handlers write selectedIndex and payType, and the adapter and requestPayOrder read them.
 */
package com.draromex.userlib.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.jspagelib.JSContractActivity;
import com.draromex.userlib.R;
import com.draromex.userlib.databinding.VipActivityBinding;
import com.draromex.userlib.dialog.PayResultDialog;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.FileUtils;

import pay.PayManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import config.AppConfig;

import api.ApiService;
import api.RetrofitClient;

public class VipActivity extends BaseActivity {
    private VipActivityBinding binding;
    private LAdapter adapter;
    /**
     * Position of the highlighted product. It starts at 0, so the first item is preselected once
     * the list loads. bindItem compares each position with it, and the pay handlers use it to pick
     * the product to order.
     */
    private int selectedIndex = 0;
    /**
     * Written by the pay click handlers before createOrder and read again only when the pay-config
     * response arrives, both as the request parameter and to choose how the response's config is
     * parsed.
     */
    private int payType = 1; // 1: 微信支付, 2: 支付宝支付
    /**
     * Created and registered in onCreate; payWithWeChat sends its payment request through it.
     */
    private IWXAPI wxApi;

    // 广播接收器，用于接收支付结果
    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only two actions are registered in onCreate, so an intent here is either the OK
            // action, which opens the same dialog as a successful Alipay payment, or the error
            // action, which only shows a toast.
            if ("com.cynobex.mofabishqi.util.UserAction.ACTION_WX_PAY_OK".equals(intent.getAction())) {
                // 支付成功广播
                showToast("");
                showPayResultDialog();
            } else if ("com.cynobex.mofabishqi.util.UserAction.ACTION_WX_PAY_ERROR".equals(intent.getAction())) {
                // 支付失败广播
                showToast("");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(true);
        binding = VipActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fitStatusBar(binding.toolbar);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // 初始化微信API
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // The API object is created without an app id; this call registers the configured id so
        // later requests go out under it.
        wxApi.registerApp(AppConfig.wxAppId);

        // 初始化RecyclerView
        int textColor = Color.parseColor("");
        int padding = FileUtils.dpToPx(this, 15.0F);
        int margin = FileUtils.dpToPx(this, 20.0F);
        int width = FileUtils.getScreenWidth(this);
        // Sized so three items fill the screen. The decoration gives the first item padding on
        // both sides and every other item padding on the right, so three items take four paddings,
        // plus a margin on each side. Example: 1080 px wide at density 3 gives padding 45 and
        // margin 60, so (1080 - 120 - 180) / 3 = 260 px per item.
        int itemWidth = (width - margin * 2 - padding * 4) / 3;
        adapter = new LAdapter(R.layout.vip_item_vip) {
            @Override
            public void bindView(View view, Object data, int position) {
                // The cast means setItems must only ever be given ProductItem objects;
                // loadProducts is the only caller here.
                bindItem(view, (ProductItem) data, position);
            }
            public void bindItem(View view, ProductItem item, int position) {
                ConstraintLayout layoutItem = view.findViewById(R.id.layout_item);
                MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
                MaterialTextView tvPrice = view.findViewById(R.id.tv_price);
                MaterialTextView tvOldPrice = view.findViewById(R.id.tv_old_price);
                tvTitle.setText(item.name);
                tvPrice.setText(item.price);
                tvOldPrice.setText("" + item.originalPrice);

                // Items are rebound after every selection change, so both branches set every
                // colour and the selected state explicitly. Otherwise a recycled view could keep
                // the highlight of a previous position.
                if (position == selectedIndex) {
                    layoutItem.setSelected(true);
                    tvTitle.setTextColor(Color.WHITE);
                    tvPrice.setTextColor(Color.WHITE);
                    tvOldPrice.setTextColor(Color.WHITE);
                } else {
                    layoutItem.setSelected(false);
                    tvTitle.setTextColor(textColor);
                    tvPrice.setTextColor(textColor);
                    tvOldPrice.setTextColor(textColor);
                }
                // The computed width is applied on each bind, so it overrides whatever width the
                // item layout declares.
                ViewGroup.LayoutParams layoutParams = layoutItem.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutItem.requestLayout();
            }
        };
        // Bound as a method reference, so a tap only updates selectedIndex and redraws; payment
        // starts only from the pay buttons.
        adapter.setOnLItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 gets left and right padding and later items get right padding only,
                // so every gap between items and the leading and trailing edges are each one
                // padding wide.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.set(padding, 0, padding, 0);
                } else {
                    outRect.set(0, 0, padding, 0);
                }
            }
        });

        // 设置支付方式点击事件
        binding.layoutWxPay.setOnClickListener(this::onWeChatPayClick); // 微信支付
        binding.layoutAliPay.setOnClickListener(this::onAliPayClick); // 支付宝支付

        // 设置协议文本
        SpannableString spannableString = new SpannableString("《会员服务协议》");
        // The span covers the whole bracketed title. Tapping it opens the contract page.
        // updateDrawState does not call super, so only the colour is set and the default link
        // underline is not applied.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JSContractActivity.start(VipActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(""));
            }
        }, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The notice text is set first and the clickable span appended after it, so the agreement
        // title ends the text.
        binding.tvNotice.setText("" + AppConfig.vipNotice + "\n" +
                "2.开通VIP即表示同意");
        binding.tvNotice.append(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvNotice.setMovementMethod(LinkMovementMethod.getInstance());

        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cynobex.mofabishqi.util.UserAction.ACTION_WX_PAY_OK");
        filter.addAction("com.cynobex.mofabishqi.util.UserAction.ACTION_WX_PAY_ERROR");
        // From API 33 the exported flag is passed so the receiver is marked not exported; older
        // versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, filter);
        }

        // 加载商品数据
        loadProducts();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onItemClick(LAdapter adapter, View view, int position) {
        selectedIndex = position;
        // A full refresh rebinds every item, which clears the old highlight and applies the new
        // one in one pass.
        this.adapter.notifyDataSetChanged();
    }

    private void onWeChatPayClick(View view) {
        payType = 1; // 微信支付
        // 检查用户是否已经是永久会员
        if (PayManager.vipLevel.equals("100")) {
            showToast("您是永久会员，请勿重复购买！");
            return;
        }

        // Guards against an index past the list. With an empty list getItemCount() - 1 is -1, so
        // index 0 fails the test, item stays null and a toast is shown instead of ordering.
        ProductItem item = selectedIndex <= (adapter.getItemCount() - 1) ? (ProductItem) adapter.getItem(selectedIndex) : null;
        if (item == null) {
            showToast("");
            return;
        }
        createOrder(item.productId);
    }

    /**
     * Same checks and order flow as the WeChat handler; only payType differs, which later selects
     * the Alipay branch in requestPayOrder.
     */
    private void onAliPayClick(View view) {
        payType = 2; // 支付宝支付
        // 检查用户是否已经是永久会员
        if (PayManager.vipLevel.equals("100")) {
            showToast("您是永久会员，请勿重复购买！");
            return;
        }
        ProductItem item = selectedIndex <= (adapter.getItemCount() - 1) ? (ProductItem) adapter.getItem(selectedIndex) : null;
        if (item == null) {
            showToast("");
            return;
        }
        createOrder(item.productId);
    }

    // 商品实体类
    private static class ProductItem {
        public String productId;
        public String name;
        public String price;
        public String originalPrice;
        public String discount;
        public String icon;
    }

    /**
     * Fetches the product list on the IO scheduler and handles it on the main thread. On code 200
     * each element of data becomes a ProductItem. Otherwise the server message is toasted.
     * setItems runs in both cases, so a non-200 reply leaves the adapter with an empty list.
     */
    private void loadProducts() {
        ApiService apiService = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        apiService.getVipList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        List<ProductItem> items = new ArrayList<>();
                        int code = jsonObject.get("code").getAsInt();
                        if(code == 200) {
                            JsonArray dataArray = jsonObject.get("data").getAsJsonArray();
                            for(int i=0;i<dataArray.size();i++) {
                                JsonObject itemJson = dataArray.get(i).getAsJsonObject();
                                ProductItem item = new ProductItem();
                                item.productId = itemJson.get("").getAsString();
                                item.name = itemJson.get("name").getAsString();
                                item.icon = itemJson.get("icon").getAsString();
                                item.price = itemJson.get("price").getAsString();
                                item.originalPrice = itemJson.get("original_money").getAsString();
                                item.discount = itemJson.get("discount").getAsString();
                                items.add(item);
                            }
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showToast(message);
                        }
                        adapter.setItems(items);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is kept in BaseActivity's compositeDisposable alongside
                        // the other requests of this screen.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        showToast("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Creates an order for the chosen product. The loading indicator shown in onSubscribe is not
     * hidden on success, because requestPayOrder continues the same payment step and hides it when
     * its own response arrives. Non-200 replies and errors hide it here.
     */
    private void createOrder(String productId) {
        ApiService apiService = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        apiService.createOrder(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            String orderId = jsonObject.get("data").getAsJsonObject().get("").getAsString();
                            // Chained from the main-thread callback, so the next request starts
                            // only after the order id is known.
                            requestPayOrder(orderId);
                        } else {
                            hideLoading();
                            String message = jsonObject.get("message").getAsString();
                            showToast(message);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showToast("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the order id as a JSON string such as {"order_id":"A1"} together with the fixed values
     * "vip" and "app" and the current payType. The response's data.config is read as a JSON object
     * for WeChat and as a plain string for Alipay.
     */
    private void requestPayOrder(String orderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id",orderId);
        ApiService apiService = RetrofitClient.getInstance().getRetrofit().create(ApiService.class);
        apiService.getPayConfig("vip",payType, "app", jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        hideLoading();
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 200) {
                            // Gson throws IllegalStateException if config has the other shape, so
                            // the server's config format must match the payType sent.
                            if(payType == 1) { // 微信支付
                                JsonObject payInfo = jsonObject.get("data").getAsJsonObject().get("config").getAsJsonObject();
                                payWithWeChat(payInfo);
                                // 微信支付需要等待广播接收器返回结果
                            } else if(payType == 2) { // 支付宝支付
                                String orderInfo = jsonObject.get("data").getAsJsonObject().get("config").getAsString();
                                payWithAliPay(orderInfo);
                            }
                        } else {
                            String message = jsonObject.get("message").getAsString();
                            showToast(message);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        showToast("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // 注销广播接收器
        unregisterReceiver(payResultReceiver);
        super.onDestroy();
    }

    /**
     * Copies seven keys of the config object into a PayReq and sends it. A missing key makes get
     * return null and getAsString throw. The catch only prints the stack trace, so the user gets
     * no message, and the loading indicator was already hidden by the caller. This method only
     * sends the request; the outcome is handled by payResultReceiver.
     */
    private void payWithWeChat(JsonObject payInfo) {
        try {
            PayReq request = new PayReq();
            request.appId = payInfo.get("appid").getAsString();
            request.partnerId = payInfo.get("partnerid").getAsString();
            request.prepayId = payInfo.get("prepayid").getAsString();
            request.packageValue = payInfo.get("package").getAsString();
            request.nonceStr = payInfo.get("noncestr").getAsString();
            request.timeStamp = payInfo.get("timestamp").getAsString();
            request.sign = payInfo.get("sign").getAsString();
            wxApi.sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void payWithAliPay(String orderInfo) {
        // just(1) only triggers the chain, so the blocking payV2 call inside map runs on the IO
        // scheduler chosen by subscribeOn, not on the main thread.
        Observable.just(1)
                // 在子线程中执行支付操作
                .map(new Function<Integer, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(Integer integer) {
                        PayTask alipay = new PayTask(VipActivity.this);
                        return alipay.payV2(orderInfo, true);
                    }
                })
                // 在主线程中处理结果
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> map) {
                        String resultStatus = map.get("resultStatus");
                        // The null check covers a result map without resultStatus. Only "9000"
                        // opens the result dialog; any other status goes to the else branch.
                        if(resultStatus != null && resultStatus.equals("9000")) {
                            // 支付成功
                            showToast("");
                            showPayResultDialog();
                        } else {
                            // 支付结果未知或失败
                            showToast("");
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept in compositeDisposable like the network requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Both payment success paths end here. Confirming the dialog triggers onPayResultConfirmed.
     */
    private void showPayResultDialog() {
        PayResultDialog dialog = new PayResultDialog(this, this::onPayResultConfirmed);
        dialog.show("");
    }

    private void onPayResultConfirmed() {
        // Refreshes user info, with loading shown while it runs. On success it hides loading,
        // broadcasts the pay-OK action restricted by setPackage to this app's own package, and
        // closes the screen.
        PayManager.refreshUserInfo(this, "", new PayManager.PayListener() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                compositeDisposable.add(disposable);
                showLoading();
            }

            @Override
            public void onSuccess() {
                hideLoading();
                // 发送支付成功广播
                Intent intent = new Intent("com.cynobex.mofabishqi.util.UserAction.ACTION_PAY_OK");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                finish();
            }
        });
    }

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so callers must pass an Activity context.
     */
    public static void startVip(Context context) {
        Intent intent = new Intent(context, VipActivity.class);
        context.startActivity(intent);
    }
}
