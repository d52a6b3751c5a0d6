package com.callador.cs.db

import com.callador.cs.db.dao.HtWatermarkDetailDao

/**
 * Supplies the watermark detail DAO of the shared database.
 */
internal object HtWatermarkDetailDaoProvider
    : () -> HtWatermarkDetailDao {
    // Calls csDb on every invocation; this object never keeps the DAO.
    override fun invoke(): HtWatermarkDetailDao {
        return csDb.htWatermarkDetailDao()
    }
}
