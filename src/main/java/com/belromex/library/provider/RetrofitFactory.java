/*
 * Builds the shared OkHttp client and the Retrofit instances that ApiFactory turns into service
 * proxies. init must run first: it records the interceptors, adds logging and, when debuggable, a
 * Stetho network interceptor, then builds the one client kept in OkhttpClientHolder. getRetrofit
 * pairs that client with the base URL ServerDomain gives for a domain type, both RxJava call
 * adapters and two body converters. Downloads get their own bare client.
 */
package com.belromex.library.provider;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;
import com.belromex.library.provider.serverConfig.ServerDomainType;

import com.nortevio.data.Jsonable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class RetrofitFactory {
    private static ParameterGetter parameterGetter;
    private static List<Interceptor> interceptors;
    private static List<Interceptor> networkInterceptors;

    private RetrofitFactory() {
    }

    /**
     * A second init replaces the lists and the client, but proxies built earlier keep the old
     * client until ApiFactory.clear drops them.
     */
    public static void init(ParameterGetter parameterGetter, Interceptor... interceptors) {
        RetrofitFactory.parameterGetter = parameterGetter;
        ServerDomain.setParameterGetter(parameterGetter);
        RetrofitFactory.interceptors = new ArrayList<>();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                RetrofitFactory.interceptors.add(interceptor);
            }
        }
        // A null getter counts as not debuggable, giving logging at NONE and no Stetho
        // interceptor.
        boolean isDebuggable = parameterGetter != null && parameterGetter.isDebuggable();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(isDebuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Added after the caller's interceptors, so it logs each request as they have changed it.
        RetrofitFactory.interceptors.add(httpLoggingInterceptor);
        networkInterceptors = new ArrayList<>();

        if (isDebuggable) {
            networkInterceptors.add(new StethoInterceptor());
        }

        initOkHttpClient();
    }

    private static void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        for (Interceptor networkInterceptor : networkInterceptors) {
            builder.addNetworkInterceptor(networkInterceptor);
        }

        // Every Retrofit from getRetrofit shares this one client, and with it its connection pool.
        OkhttpClientHolder.INSTANCE = NBSOkHttp3Instrumentation.builderInit(builder);
    }

    /**
     * Returns the live list, which is null before init.
     */
    public static List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public static List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public static Retrofit getRetrofit(ServerDomainType type) {
        Retrofit.Builder builder = getBuilderWithoutConverter(type);
        // A body declared as a Jsonable type (Parameter) writes itself: its subclass's fields, which a
        // converter for the declared type would leave out
        builder.addConverterFactory(new Converter.Factory() {
            @Override
            public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                  Annotation[] methodAnnotations, Retrofit retrofit) {
                // Retrofit asks converter factories in order, so this one must come before Gson,
                // which accepts any type. Returning null passes the type on: a body declared as
                // Object, as in FutureKApi, or as a parameterized type goes to Gson even when the
                // value is Jsonable.
                return type instanceof Class && Jsonable.class.isAssignableFrom((Class<?>) type)
                        ? value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), ((Jsonable) value).toJson())
                        : null;
            }
        });
        // Gson also reads every response, because the factory above supplies only request
        // converters.
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    private static Retrofit.Builder getBuilderWithoutConverter(ServerDomainType type) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServerDomain.get(type));
        // Before init, the holder is still null.
        builder.client(OkhttpClientHolder.INSTANCE);
        // Registering both adapters lets interfaces return RxJava 1 types, as AiStockApi does, or
        // RxJava 2 types; each adapter subscribes calls on its own io scheduler.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()));
        return builder;
    }

    public static OkHttpClient getOkHttpClient() {
        return OkhttpClientHolder.INSTANCE;
    }

    private static class OkhttpClientHolder {
        private static OkHttpClient INSTANCE;
    }

    /**
     * Each call builds a new client without the shared interceptors and adds no converter, so its
     * services can return only Retrofit's built-in types, such as DownloadApi's ResponseBody.
     */
    public static Retrofit getDownloadRetrofit(String url) {
        OkHttpClient downloadClient = NBSOkHttp3Instrumentation.builderInit(new OkHttpClient.Builder());
        return new Retrofit.Builder().client(downloadClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * A fresh context is made on each call; the null first argument also selects the default key
     * managers.
     */
    public static SSLSocketFactory getSSLSocketFactory() throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // default trust managers validate the server certificate chain
        sslContext.init(null, null, new SecureRandom());
        return sslContext.getSocketFactory();
    }


}
