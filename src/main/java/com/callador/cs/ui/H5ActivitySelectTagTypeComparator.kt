/*
 * Orders TagInfoBean items ascending by htTagInfo.type, nulls first; any other element type fails
 * the cast.
 */
package com.callador.cs.ui

import com.callador.cs.db.relationbean.TagInfoBean

class H5ActivitySelectTagTypeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as TagInfoBean).htTagInfo.type, (o2 as TagInfoBean).htTagInfo.type)

    }
}
