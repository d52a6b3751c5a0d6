/*
 * Groups an HtDailyRecord extension that callers must reach through UploadCheckExt's scope or an
 * import.
 */
package com.callador.cs.ktext

import com.callador.cs.db.entity.HtDailyRecord

object UploadCheckExt {
    /**
     * 记录是否需要上传 (本地和线上数据是否存在差异)
     */
    fun HtDailyRecord.needUpload(): Boolean {


        return false
    }
}
