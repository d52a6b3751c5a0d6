package com.callador.cs.view.richtext.widget.item

import com.callador.cs.db.relationbean.DailyRecordDetail

/**
 * A block of the rich text editor that carries one record detail (text, photos or voice).
 */
interface ILoaderData {
    fun getDailyRecordDetail(): DailyRecordDetail?
}
