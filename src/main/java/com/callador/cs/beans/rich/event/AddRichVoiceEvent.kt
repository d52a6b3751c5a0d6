package com.callador.cs.beans.rich.event

/**
 * EventBus event: a finished voice recording (file path, length in seconds) for the record
 * recordId ("" when none) on the page of the given type.
 */
class AddRichVoiceEvent {
    var path: String = ""
    var recordId: String = ""
    var duration: Int = 0
    var type: Int = 0
}
