package com.callador.cs.db

import com.callador.cs.db.dao.HtWeatherDao

/**
 * Supplies the weather DAO of the shared database.
 */
internal object HtWeatherDaoProvider
    : () -> HtWeatherDao {
    // Calls csDb on every invocation; this object never keeps the DAO.
    override fun invoke(): HtWeatherDao {
        return csDb.htWeatherDao()
    }
}
