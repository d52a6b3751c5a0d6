// Stand-in for the Wayz location SDK (com.wayz.location), a location device and service not rebuilt here.
package com.wayz.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports to its listener, on the main thread, the location set with {@link #setLocation} (a test
 * or a debug setting stands in for the device), or an error when none is set. Once, or every
 * interval until stopLocation() when the option is not onceLocate.
 */
public class WzLocationClient {
    private static volatile WzLocation location;

    private final WzLocationClientOption option;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WzLocationListener listener;

    public static void setLocation(WzLocation location) {
        WzLocationClient.location = location;
    }

    public WzLocationClient(Context context, WzLocationClientOption option) {
        this.option = option;
    }

    public void startLocation(WzLocationListener listener) {
        this.listener = listener;
        handler.removeCallbacksAndMessages(null);
        handler.post(this::report);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public void onDestroy() {
        stopLocation();
    }

    private void report() {
        WzLocationListener l = listener;
        if (l == null) {
            return;
        }
        WzLocation current = location;
        if (current != null) {
            l.onLocationReceived(current);
        } else {
            l.onLocationError(new WzException("no location available"));
        }
        if (!option.isOnceLocate() && option.getInterval() > 0 && listener != null) {
            handler.postDelayed(this::report, option.getInterval());
        }
    }
}
