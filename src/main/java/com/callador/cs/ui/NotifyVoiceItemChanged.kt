/*
 * Tells the FastAdapter the voice item at this index changed, prompting a rebind.
 */
package com.callador.cs.ui

import com.callador.cs.adapter.CreateVoiceItem
import com.mikepenz.fastadapter.FastAdapter

fun notifyVoiceItemChanged(
    fastAdapter: FastAdapter<CreateVoiceItem>,
    index: Int
) {
    fastAdapter.notifyItemChanged(index)
}
