/*
 * Holds a storey entity with mutable UI flags; children and parentTag link beans into a tree,
 * which starts expanded and selectable.
 */
package com.callador.cs.db.relationbean

import com.callador.cs.db.entity.HtStoreyInfo
import java.io.Serializable

data class StoreyInfoBean(val htStoreyInfo: HtStoreyInfo, var isSelected: Boolean = false, var isExpand: Boolean= true,
                          var isActive: Boolean = false, var canSelected: Boolean= true, var children: List<StoreyInfoBean>? = null, var parentTag: StoreyInfoBean?= null) : Serializable
