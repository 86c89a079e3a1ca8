package com.weldatec.sky.skyview2018.remote

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    const val BASE_URL = "https://rest.fleet-tracker.example/FleetRest/api/"

    val retrofitInstance: Retrofit
        get() {

            val gson = GsonBuilder()
                    .create()
            return Retrofit.Builder()
                    // The system property skyview.baseUrl points the app at another server
                    .baseUrl(System.getProperty("skyview.baseUrl", BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
        }


    // Request URLs carry the password and session token as query parameters, so they are not logged
    private val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }


    val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()
}
