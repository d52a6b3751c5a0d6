/*
 * Response wrapper holding one record id of type Long.
 */
package com.callador.csnet.bean.response

data class SaveOrUpdateResult(val rtnRecordID:Long)
