package com.callador.cs.ui

import com.drake.net.reflect.TypeToken
import java.io.File

/**
 * 下载H5文件返回类型
 */
internal class DownloadedFileTypeToken : TypeToken<File>()
