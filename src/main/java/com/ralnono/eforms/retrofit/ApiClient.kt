/*
 * Builds and caches two Retrofit instances, one per base URL taken from ChecklistConstants, and
 * both share one OkHttpClient. Each getter creates its instance on the first call and returns the
 * cached one after that. The JvmName properties read through those same getters. Both instances
 * decode JSON with a Gson converter and can adapt calls to RxJava2 types.
 */
package com.ralnono.eforms.retrofit

import android.util.Log
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    var retrofit: Retrofit? = null
    var retrofitInspection: Retrofit? = null

    /**
     * Must stay above okHttpClient, because object properties initialize top to bottom and
     * okHttpClient's initializer calls getInterceptor, which configures this field.
     */
    private val interceptor = HttpLoggingInterceptor()

    /**
     * One client for both Retrofit instances, so the 300-second timeouts and header logging apply to
     * every call.
     */
    private val okHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .writeTimeout(300, TimeUnit.SECONDS)
        .addInterceptor(getInterceptor())
        .build()

    var gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun getClient(): Retrofit {
        Log.e("BASE_URL", ChecklistConstants.BASE_URL)
        // BASE_URL is read only when the instance is built, so a later change to it takes effect
        // only after retrofit is set back to null, which the public var allows.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(ChecklistConstants.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit!!
    }

    // Kotlin callers read the clients as properties
    @get:JvmName("clientOf") val client: Retrofit? get() = getClient()
    /**
     * Each read calls the getter, so the first read builds the instance; the type is nullable even
     * though the getter's return type is not.
     */
    @get:JvmName("clientInspectionOf") val clientInspection: Retrofit? get() = getClientInspection()

    fun getClientInspection(): Retrofit {
        Log.e("INSPECTION_BASE_URL", ChecklistConstants.INSPECION_BASE_URL)
        // Built the same way as in getClient but against INSPECION_BASE_URL; sharing okHttpClient
        // means both hosts use the same connection pool and interceptor.
        if (retrofitInspection == null) {
            retrofitInspection = Retrofit.Builder()
                .baseUrl(ChecklistConstants.INSPECION_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofitInspection!!
    }

    // Logs request and response headers only, not bodies; the auth token is kept out of the log
    private fun getInterceptor(): Interceptor {
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Masking changes only the log output; the real header value is still sent with the
        // request.
        interceptor.redactHeader("Authorization")
        return interceptor
    }
}
