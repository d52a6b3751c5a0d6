/*
 * Request body that carries only the flow id, as a string.
 */
package com.callador.csnet.bean.request

class FinishFlowBean(val flowId:String)
