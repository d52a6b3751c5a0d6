package com.callador.cs.beans.rich.event

import com.callador.cs.beans.rich.RichImageModel

/**
 * EventBus event: photos taken or picked for the record being edited, in order.
 */
class AddRichImageEvent {
    var imageList: MutableList<RichImageModel>? = null
}
