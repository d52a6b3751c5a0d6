/*
 * A Parcelable pairing of a department id with its name.
 */
package com.callador.cs.db.relationbean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyProject(
    val deptId: Long,
    val deptName: String
) : Parcelable
