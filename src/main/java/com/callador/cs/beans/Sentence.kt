/*
 * Holds one transcript segment: speaker id, start and end times, and optional text.
 */
package com.callador.cs.beans

data class Sentence(val end_time: Int, val speaker_id: Int, val start_time: Int,val text: String? = null)
