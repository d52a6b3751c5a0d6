// Stand-in for the SPlayer voice player (com.alex.voice), which is not served here.
package com.alex.voice;

import android.app.Application;
import android.content.Context;

/** Keeps the application context SPlayer opens its sources with. */
public class PlayerHelper {
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }
}
