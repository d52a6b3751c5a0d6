/*
 * Resolves the app's storage folders under one root directory. The root is the external app files
 * path when the SD card is reported enabled, otherwise the internal app data path. Each directory
 * property joins the root, a separator and a fixed folder name on first access, calls
 * createOrExistsDir and caches the string. The result of that call is ignored, so a path is
 * returned even if the folder could not be made. createMp3File builds on the cached audio path to
 * make a new recording file.
 */
package com.callador.cs.beans

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File

object CsFileStorePath {
    private const val CS_AUDIO_DIR_NAME = "cs_audio"

    private const val CS_SHARE_DIR_NAME = "cs_share_image"

    private const val CS_WATERMARK_LOGO_DIR_NAME = "cs_watermark_logo"

    private const val CS_IMAGE_CACHE = "cs_image_cache"

    private const val CS_word_CACHE = "cs_word_cache"

    const val AUDIO_MP3_EXTENSION = ".mp3"

    private const val CS_IMAGES_NAME = "cs_camera_images"

    private const val CS_IMAGES_WATER_MARK_TEMP = "cs_camera_images_with_water"

    private const val CS_CAMERA_IMAGES_WITH_WATER_EMPTY = "cs_camera_images_with_water_empty"

    /**
     * The storage choice is made once, on first access. `by lazy` keeps that result for the life
     * of the process, so a later change in SD card state does not move the root.
     */
    val appRootDir: String by lazy {
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            PathUtils.getExternalAppFilesPath()
        } else {
            PathUtils.getInternalAppDataPath()
        }
    }

    val photoDirPath: String by lazy {
        val path = appRootDir + File.separator + CS_IMAGES_NAME
        FileUtils.createOrExistsDir(path)
        path
    }

    val photoWaterMarkDirPath: String by lazy {
        //水印图片保存地址
        val path = appRootDir + File.separator + CS_IMAGES_WATER_MARK_TEMP
        FileUtils.createOrExistsDir(path)
        path
    }

    val audioDirPath: String by lazy {
        val path = appRootDir + File.separator + CS_AUDIO_DIR_NAME
        FileUtils.createOrExistsDir(path)
        path
    }

    val watermarkLogoDirPath: String by lazy {
        val path = appRootDir + File.separator + CS_WATERMARK_LOGO_DIR_NAME
        FileUtils.createOrExistsDir(path)
        path
    }

    val emptyPicPath: String by lazy {
        val path = appRootDir + File.separator + CS_CAMERA_IMAGES_WITH_WATER_EMPTY
        FileUtils.createOrExistsDir(path)
        path
    }

    val shareDirPath: String by lazy {
        val path = appRootDir + File.separator + CS_SHARE_DIR_NAME
        FileUtils.createOrExistsDir(path)
        path
    }

    val imageCacheDir: String by lazy {
        val path = appRootDir + File.separator + CS_IMAGE_CACHE
        FileUtils.createOrExistsDir(path)
        path
    }

    val h5PatchDir: String by lazy {
        val rootDir = if (SDCardUtils.isSDCardEnableByEnvironment()) {
            PathUtils.getExternalAppFilesPath()
        } else {
            PathUtils.getInternalAppDataPath()
        }
        "$rootDir${File.separator}cs_h5_patch"
    }

    val wordCacheDir: String by lazy {
        val path = appRootDir + File.separator + CS_word_CACHE
        FileUtils.createOrExistsDir(path)
        path
    }

    /**
     * createOrExistsDir runs again here because the lazy audioDirPath is cached even if the folder
     * was missing or later deleted. A false result leads to a toast and null. The name is the
     * current epoch milliseconds plus ".mp3", so two calls in the same millisecond get the same
     * file. createOrExistsFile's result is ignored, so the returned File may not exist on disk.
     */
    fun createMp3File(): File? {
        val path: String = audioDirPath
        return if (FileUtils.createOrExistsDir(path)) {
            File("$path${File.separator}${System.currentTimeMillis()}$AUDIO_MP3_EXTENSION")
                .also { FileUtils.createOrExistsFile(it) }
        } else {
            ToastUtils.showLong("未找到可用的存储")
            null
        }
    }
}
