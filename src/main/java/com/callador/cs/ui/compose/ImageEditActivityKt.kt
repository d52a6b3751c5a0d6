/*
 * Holds a single top-level string constant used as a prefix.
 */
package com.callador.cs.ui.compose

const val edited_photo_prefix = "cs_edited_photo_"
