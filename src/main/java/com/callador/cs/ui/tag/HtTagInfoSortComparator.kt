/*
 * Orders HtTagInfo items by their sort field in ascending natural order, for use when sorting.
 */
package com.callador.cs.ui.tag

import com.callador.cs.db.entity.HtTagInfo
import kotlin.comparisons.compareValues

class HtTagInfoSortComparator : Comparator<HtTagInfo> {
    override fun compare(first: HtTagInfo, second: HtTagInfo): Int {
        return compareValues(first.sort, second.sort)
    }
}
