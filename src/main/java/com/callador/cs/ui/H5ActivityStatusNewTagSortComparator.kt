/*
 * Orders TagInfoBean items ascending by htTagInfo.sort, nulls first; any other element type fails
 * the cast.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.TagInfoBean

class H5ActivityStatusNewTagSortComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as TagInfoBean).htTagInfo.sort,(o2 as TagInfoBean).htTagInfo.sort)

    }
}
