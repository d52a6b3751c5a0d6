/*
 * Value type holding width and height as strings, compared by value.
 */
package com.callador.csnet.bean.request

data class ImageSize(val width: String, val height: String)
