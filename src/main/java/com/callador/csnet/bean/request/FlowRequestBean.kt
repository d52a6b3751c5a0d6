/*
 * Request body with an optional numeric flow id, null by default.
 */
package com.callador.csnet.bean.request

class FlowRequestBean(val flowId: Long? = null)
