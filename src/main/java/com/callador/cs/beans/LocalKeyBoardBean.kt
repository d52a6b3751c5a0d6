/*
 * Groups keyboard entities with an optional label, a grid count that defaults to 5, and a selected
 * flag.
 */
package com.callador.cs.beans

import com.callador.cs.db.entity.KeyBoardEntity

data class LocalKeyBoardBean(
    var labelName: String? = null,
    var gridCount: Int? = 5,
    var selectedStatus: Boolean = false,
    var childList: List<KeyBoardEntity>
)
