/*
 * Suspending wrapper that runs the LocationHolder lookup for the given coordinates on the IO
 * dispatcher and returns its nullable result.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.CsLocation
import com.callador.cs.utils.LocationHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程方式获取数据
 */
suspend fun fetchCsLocation(amapLat: Double, amapLong: Double): CsLocation? {
    return withContext(Dispatchers.IO) {
        LocationHolder.getCsLocation(amapLat, amapLong)
    }
}
