/*
 * Builds the app's HTTP stack. One OkHttp client adds platform, version and token headers to each
 * request and connects without a proxy. Three Retrofit instances built on it back lazily created
 * ApiService singletons. The main service wraps Gson in ResponseConvertFactory, the no-exception
 * service uses plain Gson, and the ad service points at a third-party host through a copy of the
 * client without the token header.
 */
package com.kt.aielf.http

import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {

    /**
     * 添加自动token
     */
    private val authInterceptor = Interceptor { chain ->
        val oldRequest = chain.request()
        val url = oldRequest.url.newBuilder().build()
        // The token is read on every request, so a token saved or removed later takes effect
        // without rebuilding the client.
        return@Interceptor chain.proceed(
            chain.request().newBuilder()
                .addHeader("platform", "android")
                .addHeader("version", "v1.0.0")
                .addHeader("token", getToken())
                .url(url)
                .build()
        )
    }

    /**
     * 获取token
     */
    fun getToken():String {
        // Returns an empty string when no token is stored, and that empty value is then sent as
        // the header.
        return SPUtils.getInstance().getString("token","")
    }

    private val okHttpClient: OkHttpClient =
        OkHttpClient().newBuilder()
            .addInterceptor(authInterceptor)
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .proxySelector(
                if ("http://api.example".contains("192.168"))
                    ProxySelector.getDefault()
                else object : ProxySelector() {
                    // Every URI maps to NO_PROXY. The base URL checked above contains no 192.168,
                    // so this selector, not the system one, is always installed.
                    override fun select(uri: URI): List<Proxy> {
                        return Collections.singletonList(Proxy.NO_PROXY)
                    }

                    // Left empty, so connection failures are not reported anywhere.
                    override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {

                    }
                }
            )
            .build()

    /**
     * Builds a fresh Retrofit on each call; the lazy service below makes sure that happens only
     * once.
     */
    internal fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://api.example")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(
                ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    /**
     * Same client and host, but with plain Gson, so responses skip the wrapping converter.
     */
    internal fun noExceptionretrofit(): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    val service: ApiService by lazy { retrofit().create(ApiService::class.java) }

    val noExceptionservice: ApiService by lazy { noExceptionretrofit().create(ApiService::class.java) }

    internal fun adRetrofit(): Retrofit {
        return Retrofit.Builder()
            // The ad server is a third party: same client settings, without the user's token.
            .client(okHttpClient.newBuilder().apply { interceptors().remove(authInterceptor) }.build())
            .baseUrl("http://adx.tuia.cn")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(
                ResponseConvertFactory(GsonConverterFactory.create()))
            .build()
    }

    val adService: ApiService by lazy { adRetrofit().create(ApiService::class.java) }
}
