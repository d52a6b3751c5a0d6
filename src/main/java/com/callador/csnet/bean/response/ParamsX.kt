/*
 * Declares a class with no properties or methods, so its instances carry no data.
 */
package com.callador.csnet.bean.response

class ParamsX {
}
