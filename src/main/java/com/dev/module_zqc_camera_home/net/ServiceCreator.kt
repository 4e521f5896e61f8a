package com.dev.module_zqc_camera_home.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {

    /**
     * System property that points the app at another resource server, such as the stand-in on a
     * development machine. Without it the base URL that the caller gives is used.
     */
    const val BASE_URL_PROPERTY = "app.resourceBaseUrl"

    fun <T> createRequest(service: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
