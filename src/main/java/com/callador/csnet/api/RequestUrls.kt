package com.callador.csnet.api

import com.callador.csnet.annotations.EnvConfig

object RequestUrls {
    /**
     * 区分当前是企业版还是蓝牷版
     */
    val CURRENT_TYPE = 0
    const val CURRENT_PLATFORM = 1
    private const val DEV_WEB_DOMAIN = "http://192.168.0.117:8081" //本地联调

    val PUBLISH_DOMAIN = "https://www.app-vendor.example"
    val QA_DOMAIN = "https://test.app-vendor.example"
    val DEV_DOMAIN = "http://192.168.1.125:9090" //测试环境
    val DEV_DOMAIN2 = "http://192.168.0.118:9090"


    /**
     * Web pages are served under /h5 of the API host.
     */
    val PUBLISH_WEB_DOMAIN = PUBLISH_DOMAIN + "/h5"
    private val QA_WEB_DOMAIN = QA_DOMAIN + "/h5"

    /**
     * Resolved once on first access; later changes to APP_ENV are ignored. Unknown environments
     * fall back to production.
     */
    val DOMAIN_WEB: String by lazy {
        when (EnvConfig.APP_ENV) {
            "development" -> DEV_WEB_DOMAIN
            "test" -> QA_WEB_DOMAIN
            "production" -> PUBLISH_WEB_DOMAIN
            else -> PUBLISH_WEB_DOMAIN
        }
    }
    val DOMAIN_WEB_TO_H5: String by lazy {
        when (EnvConfig.APP_ENV) {
            "development" -> DEV_DOMAIN
            "test" -> QA_DOMAIN
            "development2" -> DEV_DOMAIN2
            "production" -> PUBLISH_DOMAIN
            else -> PUBLISH_DOMAIN
        }
    }


    /**
     * HeadInterceptor matches this host to leave out the Authorization header.
     */
    const val WEATHER_DOMAIN = "https://tinaqi.market.alicloudapi.com"
    const val WEATHER_DOMAIN_CS = "https://api.newayz.com/maps/proxy/v1/weather"
    const val POI_SEARCH_CS = "https://api.newayz.com/location/scenario/v1/placesearch"
    const val REVERSE_GEOCODE_CS = "https://api.newayz.com/location/hub/v1/track_points"

    /**
     * The machine that stands in for every host above: the system property cs.server, by default
     * port 9090 of this machine. LocalServerInterceptor sends each request there.
     */
    val LOCAL_SERVER: String
        get() = System.getProperty("cs.server") ?: "http://127.0.0.1:9090"

    /**
     * The host of LOCAL_SERVER. The app's reachability checks look it up instead of blankj's fixed
     * outside host and ping address.
     */
    val LOCAL_SERVER_HOST: String
        get() = java.net.URI(LOCAL_SERVER).host
}
