package com.callador.cs.db

import com.callador.cs.db.dao.HtTagUseCaseDao

/**
 * Supplies the tag use case DAO of the shared database.
 */
internal object HtTagUseCaseDaoProvider
    : () -> HtTagUseCaseDao {
    // Calls csDb on every invocation; this object never keeps the DAO.
    override fun invoke(): HtTagUseCaseDao {
        return csDb.htTagUseCaseDao()
    }
}
