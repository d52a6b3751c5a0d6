package com.callador.csnet

import android.app.Application
import com.callador.csnet.api.HeadInterceptor
import com.callador.csnet.api.LocalServerInterceptor
import com.callador.csnet.convert.GsonConverter
import com.drake.net.NetConfig
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Entry of the network layer: keeps what the requests need from the app (token, tenant, dept...)
 * and sets up Net with the same headers and JSON conversion that CsApiService uses.
 */
object CsNet {

    lateinit var netNeededInfo: NetNeededInfo

    /**
     * Called again after sign-in; the info object reads its values on every request, so the
     * headers follow the stored token, tenant and dept.
     */
    fun init(app: Application, info: NetNeededInfo) {
        netNeededInfo = info
        NetConfig.okHttpClient = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(LocalServerInterceptor())
            .build()
        NetConfig.converter = GsonConverter()
    }

    /**
     * What every request carries; a null value is left out (h5Version, token) or sent empty
     * (tenantId, deptId) by HeadInterceptor.
     */
    interface NetNeededInfo {
        val token: String?
        val tenantId: String?
        val deptId: String?
        val h5Version: String?
        val appEnv: String?
    }
}
