/*
 * Carries one upload's outcome: a success flag, its key and the file.
 */
package com.callador.cs.beans

import java.io.File

class QiNiuUploadResult(val isSuccess: Boolean, val key: String, val f: File)
