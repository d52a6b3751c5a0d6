package com.callador.cs.db

import com.callador.cs.db.dao.HtTagInfoDao

/**
 * Supplies the tag info DAO of the shared database.
 */
internal object HtTagInfoDaoProvider
    : () -> HtTagInfoDao {
    // Calls csDb on every invocation; this object never keeps the DAO.
    override fun invoke(): HtTagInfoDao {
        return csDb.htTagInfoDao()
    }
}
