package com.callador.cs.ui

import com.callador.cs.ktext.AppExt

/**
 * Reads AppExt.getH5PatchDir() on every call, so the directory is never cached here.
 */
internal object H5PatchDirProvider : () -> String {
    override fun invoke(): String = AppExt.getH5PatchDir()
}
