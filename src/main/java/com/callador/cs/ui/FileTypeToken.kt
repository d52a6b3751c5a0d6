/*
 * Captures File as a generic type argument by subclassing TypeToken<File>.
 */
package com.callador.cs.ui

import com.drake.net.reflect.TypeToken
import java.io.File

class FileTypeToken: TypeToken<File>()
