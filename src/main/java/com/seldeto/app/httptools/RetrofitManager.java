/*
 * Holds the networking objects the app shares: one OkHttpClient with fixed timeouts, and a
 * Retrofit cache keyed by the resolved server address rather than by the caller's base URL.
 * getServerUrl is read again on each getInstance call, so the cache gains an entry only if the
 * server property changes at run time. toServerUrl moves any request address onto that same server
 * before helpers send it through getClient.
 */
package com.seldeto.app.httptools;

import com.seldeto.app.R;
import com.seldeto.app.base.MengChongApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 管理类。Every host the call sites name is served by the one configured server: the system
 * property "seldeto.server" when set, else R.string.server_url. One Retrofit per server base URL.
 */
public class RetrofitManager {

    /**
     * Guarded by the class lock that both synchronized getters take.
     */
    private static final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private static OkHttpClient client;

    /**
     * @param baseUrl the host named by the call site; requests go to getServerUrl() instead
     */
    public static synchronized Retrofit getInstance(String baseUrl) {
        String serverUrl = getServerUrl();
        Retrofit retrofit = retrofitMap.get(serverUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(serverUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * 共用的 OkHttpClient（Retrofit、OkHttpTools、DownloadUtil、图片上传）
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 服务器地址，以 "/" 结尾且不带路径，例如 http://127.0.0.1:8360/
     */
    public static String getServerUrl() {
        String url = System.getProperty("seldeto.server");
        if (url == null || url.length() == 0) {
            url = MengChongApplication.getMyApplicationContext().getString(R.string.server_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * 把地址指向服务器：完整地址保留路径和参数换上服务器地址，相对路径直接拼在服务器地址后
     */
    public static String toServerUrl(String url) {
        if (url == null || url.length() == 0) {
            return url;
        }
        // parse yields null for text without an http or https scheme, which is how a relative path
        // is recognised.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // A leading slash is dropped so the path meets the server's trailing slash once:
            // "/a/b" gives server + "a/b".
            return getServerUrl() + (url.startsWith("/") ? url.substring(1) : url);
        }
        String query = httpUrl.encodedQuery();
        return getServerUrl() + httpUrl.encodedPath().substring(1) + (query == null ? "" : "?" + query);
    }
}
