/*
 * Type token for decoding a CsResponse whose data is a nullable string.
 */
package com.callador.cs.reposity

import com.drake.net.reflect.TypeToken
import com.callador.csnet.bean.response.CsResponse

class DailyRecordPhotoTypeToken : TypeToken<CsResponse<String?>>() {

}
