/*
 * Builds the Retrofit service for BASE_URL and forwards each suspending fetch to it unchanged.
 * Callers get the parsed list, or the exception the call throws.
 */
package com.dev.module_zqc_camera_home.net

import com.aijianji.lib_aixiutudata.home.SecondFolder
import com.aijianji.lib_aixiutudata.home.TemplateInfoEntity
import com.dev.module_zqc_camera_home.net.service.AppService
import com.dev.module_zqc_camera_home.net.url.BASE_URL

class AppNetwork {

    /**
     * Created once per AppNetwork instance, when the instance is constructed.
     */
    private val appService =
        ServiceCreator.createRequest(AppService::class.java, BASE_URL)

    suspend fun fetchTemplates(): List<SecondFolder> {
        return appService.getTemplates()
    }

    suspend fun fetchTemplateInfo(id: String): List<TemplateInfoEntity> {
        return appService.getTemplateInfo(id)
    }
}
