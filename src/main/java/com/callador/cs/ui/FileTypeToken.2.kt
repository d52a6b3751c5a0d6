package com.callador.cs.ui

import com.drake.net.reflect.TypeToken
import java.io.File

/**
 * Subclassing keeps File as the type argument at runtime for reflection.
 */
class FileTypeToken : TypeToken<File>()
