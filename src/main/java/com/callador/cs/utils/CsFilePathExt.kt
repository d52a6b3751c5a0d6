package com.callador.cs.utils

import com.callador.cs.beans.CsFileStorePath
import java.io.File

// The database keeps bare file names; these turn a name into its full path in the app's photo,
// audio or watermark-logo directory, and a path back into its name. Each comes as a String
// extension and as a plain function of the name, since both call forms are used.

fun String.nameToPhotoPath(): String = CsFileStorePath.photoDirPath + File.separator + this

@JvmName("photoPathOf")
fun nameToPhotoPath(name: String): String = name.nameToPhotoPath()

fun String.nameToAudioPath(): String = CsFileStorePath.audioDirPath + File.separator + this

@JvmName("audioPathOf")
fun nameToAudioPath(name: String): String = name.nameToAudioPath()

fun String.nameToWaterLogoPath(): String = CsFileStorePath.watermarkLogoDirPath + File.separator + this

@JvmName("waterLogoPathOf")
fun nameToWaterLogoPath(name: String): String = name.nameToWaterLogoPath()

/**
 * The last path segment, e.g. "/a/b/1700000000000.jpg" gives "1700000000000.jpg".
 */
fun String.pathToName(): String = File(this).name

@JvmName("nameOfPath")
fun pathToName(path: String): String = path.pathToName()
