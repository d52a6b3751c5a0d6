/*
 * Holds extra parameters attached to a record as one Parcelable value.
 */
package com.callador.csnet.bean.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and only wbsId is numeric.
 */
@Parcelize
data class RecordParams(
  var receiveUserId: String?=null,
  var tagIds: String?=null,
  var title: String?=null,
  var deptId: String?=null,
  var wbsId: Long?=null
) : Parcelable
