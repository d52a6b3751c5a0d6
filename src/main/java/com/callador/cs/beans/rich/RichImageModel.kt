/*
 * Rich content model for an image, holding one path string that starts empty.
 */
package com.callador.cs.beans.rich

class RichImageModel: RichBaseModel() {
    var path = ""
}
