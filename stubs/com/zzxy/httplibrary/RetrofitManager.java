/*
 * Stand-in for the private HTTP library com.zzxy.httplibrary: one Retrofit (OkHttp + Gson) for the
 * app's server. The base URL is a setting, the system property "app.server.url", which the start
 * command and the tests point at the stand-in server on this machine. Replies are delivered on the
 * main thread.
 */
package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    private static RetrofitManager instance;

    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /** The manager for the current base URL; a new one when the setting has changed. */
    public static synchronized RetrofitManager getInstance() {
        String baseUrl = System.getProperty(SERVER_URL_PROPERTY, "http://localhost:8080/");
        if (instance == null || !instance.retrofit.baseUrl().toString().equals(baseUrl)) {
            instance = new RetrofitManager(baseUrl);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
