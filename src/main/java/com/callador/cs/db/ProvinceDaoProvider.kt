package com.callador.cs.db

import com.callador.cs.db.dao.HtProvinceDao

/**
 * Supplies the province DAO of the shared database.
 */
internal object ProvinceDaoProvider
    : () -> HtProvinceDao {
    // Calls csDb on every invocation; this object never keeps the DAO.
    override fun invoke(): HtProvinceDao {
        return csDb.provinceDao()
    }
}
