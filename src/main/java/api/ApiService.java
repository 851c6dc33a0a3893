/*
 * Declares the app's server endpoints as Retrofit calls, each returning an RxJava Observable of
 * the raw JSON body, so callers read "code" and "data" themselves. The base URL and the shared
 * query params come from RetrofitClient. Its Retrofit instance turns this interface into a working
 * client.
 */
package api;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server calls. Every answer is {"code", "data"} or, on a failure, {"code", "message"}.
 */
public interface ApiService {

    /** App settings read at start (status, index_parm, ad mode, VIP flags). */
    @GET("api/config")
    Observable<JsonObject> getConfig();

    /** Newer version than the request's version param, or data null. */
    @GET("api/version")
    Observable<JsonObject> checkVersion();

    /** Types below pid (any depth) that carry flag. */
    @GET("api/types")
    Observable<JsonObject> getTypes(@Query("pid") String pid, @Query("flag") int flag);

    /** Direct children of pid. */
    @GET("api/type")
    Observable<JsonObject> getType(@Query("pid") String pid);

    /** Voices of a type, one page. */
    @GET("api/voices")
    Observable<JsonObject> getTypeVoice(@Query("type_id") String typeId, @Query("page") String page, @Query("size") String size);

    /** Audio URL of a voice in data.content. */
    @GET("api/voice")
    Observable<JsonObject> getVoiceUrl(@Query("id") String id);

    /**
     * Takes no params of its own. Like every call here, it still carries the shared query params
     * that RetrofitClient adds.
     */
    @GET("api/vip")
    Observable<JsonObject> getVipList();

    /**
     * Sent form-encoded, so product_id travels in the POST body rather than the URL. The shared
     * params are still added to the URL.
     */
    @FormUrlEncoded
    @POST("api/order")
    Observable<JsonObject> createOrder(@Field("product_id") String productId);

    /** json holds {"order_id": ...}; payType 1 is WeChat, 2 is Alipay. */
    @FormUrlEncoded
    @POST("api/pay")
    Observable<JsonObject> getPayConfig(@Field("type") String type, @Field("pay_type") int payType,
                                        @Field("platform") String platform, @Field("json") String json);
}
