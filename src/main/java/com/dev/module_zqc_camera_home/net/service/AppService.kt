/*
 * Declares the Retrofit GET endpoints, resolved against the base URL. One returns the template
 * folder list, and the other returns a template's entries by id.
 */
package com.dev.module_zqc_camera_home.net.service

import com.aijianji.lib_aixiutudata.home.SecondFolder
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface AppService {

    @Headers("Content-Type: application/json")
    @GET("资源库/相框模板/相框模板.json")
    suspend fun getTemplates(): List<SecondFolder>

    @Headers("Content-Type: application/json")
    @GET("资源库/相框模板/{id}.json")
    suspend fun getTemplateInfo(@Path("id") id: String): List<TemplateInfoEntity>
}
