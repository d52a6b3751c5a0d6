package com.callador.csnet.api

import com.callador.csnet.annotations.EnvConfig
import com.callador.csnet.convert.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * The app's server through Retrofit; requests carry HeadInterceptor's headers and are sent to
 * this machine by LocalServerInterceptor.
 */
object CsApiService {

    /**
     * Without a trailing slash, so that callers append "/system/...". Follows EnvConfig.APP_ENV
     * as of the last updateBaseUrl().
     */
    var baseUrl: String = domainOf(EnvConfig.APP_ENV)
        private set

    var api: Api = create()
        private set

    /** Picks the host again after EnvConfig.APP_ENV has changed. */
    fun updateBaseUrl() {
        baseUrl = domainOf(EnvConfig.APP_ENV)
        api = create()
    }

    private fun domainOf(env: String) = when (env) {
        "development" -> RequestUrls.DEV_DOMAIN
        "test" -> RequestUrls.QA_DOMAIN
        else -> RequestUrls.PUBLISH_DOMAIN
    }

    private fun create(): Api {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LocalServerInterceptor())
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory())
            .build()
            .create(Api::class.java)
    }
}
