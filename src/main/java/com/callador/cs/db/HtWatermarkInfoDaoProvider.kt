package com.callador.cs.db

import com.callador.cs.db.dao.HtWatermarkInfoDao

/**
 * Supplies the watermark info DAO of the shared database.
 */
internal object HtWatermarkInfoDaoProvider
    : () -> HtWatermarkInfoDao {
    // Calls csDb on every invocation; this object never keeps the DAO.
    override fun invoke(): HtWatermarkInfoDao {
        return csDb.htWatermarkInfoDao()
    }
}
