/*
 * Adds or soft-deletes the record linking a storey to a use place, keeping the stored row and its
 * attachment in step. updateStoreyUse looks up any existing use first. On add it creates a use
 * only when none exists. On removal it flags the found use as deleted, removes its attachment and
 * sends a local broadcast. It returns the created or changed record, or null when nothing changed.
 */
package unnamed

import android.content.Intent
import com.callador.cs.db.entity.HtStoreyInfo
import com.callador.cs.db.entity.HtStoreyUseCase
import com.callador.cs.db.htStoreyUseCaseDao
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.LocalBroadcastUtil
import com.callador.cs.utils.LogUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.cs.utils.StoreyDbHelper
import com.callador.cs.utils.UuidExt
import kotlinx.coroutines.CoroutineScope

suspend fun updateStoreyUse(scope: CoroutineScope,htStoreyInfo: HtStoreyInfo,
isAdd: Boolean,
    usePlaceType: String,
    usePlaceId: String
): HtStoreyUseCase? {
  // The use is looked up by the storey's serverId, and by its local id when it has no serverId
  // or no use carries that serverId.
  val hsuc = htStoreyInfo.serverId?.let {
    StoreyDbHelper.getStoreyUseByServerPlaceId(
      it.toString(),
      usePlaceId,
      usePlaceType
    )
  } ?: StoreyDbHelper.getStoreyUseByPlaceId(htStoreyInfo.id, usePlaceId, usePlaceType)
  if (isAdd) {
    // An existing use turns the add into a no-op, so repeated adds never create duplicate rows.
    if (hsuc != null) {
      LogUtil.d("更新楼层 当前楼层已存在 不用新增")
      return null
    } else {
      val time = System.currentTimeMillis()
      // Creation and last-update times share one timestamp, and the deletion flag starts false.
      val htStoreyUseCase = HtStoreyUseCase(
        UuidExt.getUUID(),
        null,
        usePlaceType, usePlaceId,
        null,
        htStoreyInfo.id,
        time,
        time,
        AppExt.getCurrentUid(),
        htStoreyInfo.serverId,
        null,
        null, false,
        SPManagerUtils.tenantId, SPManagerUtils.deptId,
        null
      )
      htStoreyUseCaseDao.add(htStoreyUseCase)
      // The row is stored before its attachment is added, and the attachment result is only
      // logged, so a failed attachment leaves the row in place.
      val addStoreyUseAttach = StoreyManager.addStoreyUseAttach(
        scope, usePlaceId, usePlaceType, htStoreyInfo.id,
        htStoreyInfo.serverId
      )
      LogUtil.d("补充楼层 新增楼层使用的结果:$addStoreyUseAttach")
      return htStoreyUseCase
    }
  } else {
    if (hsuc != null) {
      // Deletion keeps the row and sets a flag on it, with lastUpdateTime recording when the
      // change was made.
      hsuc.delFlag = true
      hsuc.lastUpdateTime = System.currentTimeMillis()
      htStoreyUseCaseDao.update(hsuc)
      val addStoreyUseAttach =
        StoreyManager.deleteStoreyUseAttach(scope, usePlaceId, usePlaceType, htStoreyInfo.id)
      LogUtil.d("补充楼层 删除楼层使用的结果:$addStoreyUseAttach")
      LocalBroadcastUtil.sendLocalBroadcast(Intent("upload_delete_storey_use"))
      return hsuc
    } else
      return null

  }
}
