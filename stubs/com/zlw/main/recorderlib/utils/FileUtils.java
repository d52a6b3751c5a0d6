// Stand-in for ZlwAudioRecorder's FileUtils (com.zlw.main.recorderlib), which is not served here.
package com.zlw.main.recorderlib.utils;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** Copies the asset to destPath (making its folder); false when the asset or the file can't be had. */
    public static boolean getFileDataByAsset(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        File dir = dest.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            dest.delete();
            return false;
        }
    }
}
