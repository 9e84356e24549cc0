package com.evteza.lib_common.http.client;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttp client (with request/response logging when the "Http" tag is loggable at DEBUG) shared by every service; each service takes a
 * fresh Retrofit builder from here and sets its own base URL.
 */
public enum RetrofitClient {
    /**
     * An enum singleton, so the client is built once, on first use, under the JVM's class
     * initialisation.
     */
    INSTANCE;

    private final OkHttpClient mClient;

    RetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("Http", message);
            }
        });
        // The log level is read once, when the client is built, so changing it later does nothing
        // until the process restarts. BODY logs full requests and responses.
        logging.setLevel(Log.isLoggable("Http", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // These timeouts apply to every service, because they all share this client.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
    }

    /** A new builder with the shared client, the Gson converter and the RxJava2 call adapter. */
    public Retrofit.Builder getRetrofitBuilder() {
        // Each call returns a new builder, so one service's base URL never reaches another, while
        // all of them share the one client.
        return new Retrofit.Builder()
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
