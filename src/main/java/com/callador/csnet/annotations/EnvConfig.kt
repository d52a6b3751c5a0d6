package com.callador.csnet.annotations

/**
 * The server environment the app runs against: "production", "test" or "development".
 * RequestUrls and CsApiService pick their hosts from it; HostKit switches it at run time.
 */
object EnvConfig {
    var APP_ENV: String = "production"
}
