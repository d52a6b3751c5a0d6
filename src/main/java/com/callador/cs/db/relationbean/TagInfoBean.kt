/*
 * Pairs a tag entity with mutable selection flags and a parentTag back link, plus three
 * independent child lists that each default to null.
 */
package com.callador.cs.db.relationbean

import com.callador.cs.db.entity.HtTagInfo
import java.io.Serializable

data class TagInfoBean(val htTagInfo: HtTagInfo, var isSelected: Boolean = false, var isExpand: Boolean= true,
                        var isActive: Boolean = false, var canSelected: Boolean= true, var children: List<TagInfoBean>? = null,
                       var parentTag: TagInfoBean?= null,
                       var flowChildren: List<TagInfoBean>? = null,
                       var recyclerChildren: List<TagInfoBean>? = null) : Serializable
