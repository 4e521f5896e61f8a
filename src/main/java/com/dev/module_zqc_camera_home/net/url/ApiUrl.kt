/*
 * Holds the base URL for the service paths. Retrofit requires it to end in a slash.
 */
package com.dev.module_zqc_camera_home.net.url

const val BASE_URL = "https://static.app-host.example/app-static/"
