/*
 * Builds Retrofit instances for the app's web API, each pairing an OkHttp client with Gson JSON
 * conversion. client reads its base URL from SPBean preferences, while clientTest1 uses a fixed
 * URL. Both build once, are cached and share okHttpClient. getClientTest builds a fresh instance
 * from testUrl on every call, over a separate client with 30-second timeouts.
 */
package com.raldato.einspectionplus.retrofit

import android.util.Log

import com.google.gson.Gson
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val interceptor = HttpLoggingInterceptor()
    var retrofit: Retrofit? = null
    private var retrofitTest1: Retrofit? = null
    /**
     * interceptor must stay declared above this property, because getInterceptor runs while this
     * client is being built. The interceptor's level is set to NONE, so it logs nothing.
     */
    private val okHttpClient = OkHttpClient()
        .newBuilder()
        .connectTimeout(InspectionConstant.TIMEOUT, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(InspectionConstant.TIMEOUT, java.util.concurrent.TimeUnit.SECONDS)
        .writeTimeout(InspectionConstant.TIMEOUT, java.util.concurrent.TimeUnit.SECONDS)
        .addInterceptor(getInterceptor())
        .build()
    private val okHttpClientTest = OkHttpClient()
        .newBuilder()
        .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
        .build()
    var testUrl = ""
    val gson = Gson()

    private fun getInterceptor(): Interceptor =
        interceptor.apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * Built on first read from PREF_BASE_URL and then reused, so later preference changes apply
     * only after retrofit is set back to null. Retrofit's baseUrl throws if the URL is malformed
     * or its path lacks a trailing slash, and retrofit then stays null.
     */
    val client: Retrofit?
        get() {
            Log.d("APIClient", SPBean.getStringVal(SPBean.PREF_BASE_URL).toString())
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(SPBean.getStringVal(SPBean.PREF_BASE_URL))
                    .client(okHttpClient)  // Include the OkHttpClient here
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }

    val clientTest1: Retrofit?
        get() {
            Log.d(
                "APIClient",
                "https://server.example:10000/app/tenant/QA/2300/WebAPI/api/${okHttpClient}"
            )
            if (retrofitTest1 == null) {
                retrofitTest1 = Retrofit.Builder()
                    .baseUrl("https://server.example:10000/app/tenant/QA/2310/WebAPI/api/")

                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofitTest1
        }

    /**
     * Set testUrl first to an absolute URL whose path ends in a slash. Nothing is cached, so a
     * changed testUrl applies on the next call.
     */
    fun getClientTest(): Retrofit {

        return Retrofit.Builder()
            .baseUrl(testUrl)
            .client(okHttpClientTest)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


}
