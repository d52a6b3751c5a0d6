/*
 * Supplies the values the network layer needs. The token, tenant id and department id come from
 * stored preferences, and the environment comes from CsAppUtil. The H5 version is read from a JSON
 * file in the H5 patch directory.
 */
package com.callador.cs.beans

import com.blankj.utilcode.util.JsonUtils
import com.callador.cs.ktext.AppExt
import com.callador.cs.utils.CsAppUtil
import com.callador.cs.utils.SPManagerUtils
import com.callador.csnet.CsNet
import java.io.File

class NeedInfoForNet : CsNet.NetNeededInfo {

    override val token: String?
        get() = SPManagerUtils.userToken
    override val tenantId: String?
        get() = SPManagerUtils.tenantId
    override val deptId: String?
        get() = SPManagerUtils.deptId
    override val h5Version: String
        get() {
            // The file is read again on every access. If the file or its "h5Version" key is
            // missing, the result is "0".
            val file =
                File(AppExt.getH5PatchDir() + File.separator + "dist" + File.separator + "data" + File.separator + "version.json")
            if (file.isFile && file.exists()) {
                val content = file.readText()
                return JsonUtils.getString(content, "h5Version", "0")
            }
            return "0"
        }
    override val appEnv: String
        get() = CsAppUtil.appEnv
}
