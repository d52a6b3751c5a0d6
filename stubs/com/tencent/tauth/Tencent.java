// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), a share service not rebuilt here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Answers a share only with what is set for it (by a test or a debug setting) in place of the QQ
 * app: the response set, else the error set, else a cancel. Listeners are called on the main thread.
 */
public class Tencent {
    private static volatile Object shareResponse;
    private static volatile UiError shareError;

    private final Handler main = new Handler(Looper.getMainLooper());

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static void setShareResponse(Object response) {
        shareResponse = response;
    }

    public static void setShareError(UiError error) {
        shareError = error;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Object response = shareResponse;
        UiError error = shareError;
        main.post(() -> {
            if (response != null) {
                listener.onComplete(response);
            } else if (error != null) {
                listener.onError(error);
            } else {
                listener.onCancel();
            }
        });
    }
}
