// Stand-in for JShare (cn.jiguang.share), a sign-in/share service not rebuilt here.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers only what is set for it (by a test or a debug setting) in place of the platform apps:
 * which clients are installed, the user-info or share result of a platform, or its error. With
 * neither a result nor an error set, the user is taken to have cancelled. Listeners are called on
 * the main thread.
 */
public class JShareInterface {
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_REMOVE_AUTHORIZING = 7;
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Set<String> validClients = new HashSet<>();
    private static final Set<String> authorized = new HashSet<>();
    private static final Map<String, BaseResponseInfo> userInfoResults = new HashMap<>();
    private static final Map<String, HashMap<String, Object>> shareResults = new HashMap<>();
    private static final Map<String, Throwable> errors = new HashMap<>();

    public static synchronized void setClientValid(String platform, boolean valid) {
        if (valid) {
            validClients.add(platform);
        } else {
            validClients.remove(platform);
        }
    }

    /** An AccessTokenInfo answers as an authorization, a UserInfo as user info; null clears it. */
    public static synchronized void setUserInfoResult(String platform, BaseResponseInfo result) {
        userInfoResults.put(platform, result);
    }

    public static synchronized void setShareResult(String platform, HashMap<String, Object> result) {
        shareResults.put(platform, result);
    }

    public static synchronized void setError(String platform, Throwable error) {
        errors.put(platform, error);
    }

    public static synchronized boolean isClientValid(String platform) {
        return validClients.contains(platform);
    }

    public static synchronized boolean isAuthorize(String platform) {
        return authorized.contains(platform);
    }

    public static void removeAuthorize(String platform, AuthListener listener) {
        synchronized (JShareInterface.class) {
            authorized.remove(platform);
        }
        if (listener != null) {
            main.post(() -> listener.onComplete(new Platform(platform), ACTION_REMOVE_AUTHORIZING, null));
        }
    }

    public static void getUserInfo(String platform, AuthListener listener) {
        BaseResponseInfo result;
        Throwable error;
        synchronized (JShareInterface.class) {
            result = userInfoResults.get(platform);
            error = errors.get(platform);
            if (result != null) {
                authorized.add(platform);
            }
        }
        Platform p = new Platform(platform);
        main.post(() -> {
            if (result != null) {
                listener.onComplete(p, result instanceof AccessTokenInfo ? ACTION_AUTHORIZING : ACTION_USER_INFO, result);
            } else if (error != null) {
                listener.onError(p, ACTION_USER_INFO, -1, error);
            } else {
                listener.onCancel(p, ACTION_USER_INFO);
            }
        });
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        HashMap<String, Object> result;
        Throwable error;
        synchronized (JShareInterface.class) {
            result = shareResults.get(platform);
            error = errors.get(platform);
        }
        Platform p = new Platform(platform);
        main.post(() -> {
            if (result != null) {
                listener.onComplete(p, ACTION_SHARE, result);
            } else if (error != null) {
                listener.onError(p, ACTION_SHARE, -1, error);
            } else {
                listener.onCancel(p, ACTION_SHARE);
            }
        });
    }
}
