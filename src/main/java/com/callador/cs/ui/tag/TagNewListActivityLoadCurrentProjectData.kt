/*
 * Forwards deptId and the project tag list unchanged to the activity's handleProjectList.
 */
package com.callador.cs.ui.tag

import com.callador.cs.db.relationbean.TagInfoBean

suspend fun loadCurrentProjectData(activity:TagNewListActivity, deptId: String, data: List<TagInfoBean>?){
     activity.handleProjectList(deptId,data)
}
