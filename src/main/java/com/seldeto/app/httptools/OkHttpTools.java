/*
 * Runs a GET over the shared OkHttp client and delivers the parsed result or the exception to a
 * ResultCallback on the main thread through one static Handler. The result type is read once, in
 * the ResultCallback constructor, from the subclass's generic argument, and decides whether the
 * body is passed raw or parsed with Gson.
 */
package com.seldeto.app.httptools;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp 简单 GET 请求，结果回调在主线程
 */
public class OkHttpTools {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * GET 请求。The address is requested as given (the callers ask QQ for the user's profile). The body
     * is handed over as is for ResultCallback&lt;String&gt;, else parsed with Gson to T.
     */
    public static <T> void get(String url, final ResultCallback<T> callback) {
        Request request = new Request.Builder().url(url).get().build();
        RetrofitManager.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException, so it reaches onFailure like a
                    // network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    // String.class passes the raw body; any other type goes through Gson, so new
                    // ResultCallback<UserBean>(){...} gets a UserBean, and a body that does not
                    // parse throws into the catch and reaches onFailure.
                    final T result = callback.type == String.class ? (T) body : (T) new Gson().fromJson(body, callback.type);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    failure(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void failure(final ResultCallback<?> callback, final Exception e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    /**
     * 请求回调，T 为结果类型（由匿名子类的泛型参数得到）
     */
    public static abstract class ResultCallback<T> {

        Type type;

        public ResultCallback() {
            // For new ResultCallback<Foo>(){} the generic superclass is ResultCallback<Foo>, so
            // type is Foo; a subclass that names no type argument falls back to String.class.
            Type superclass = getClass().getGenericSuperclass();
            type = superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }
}
