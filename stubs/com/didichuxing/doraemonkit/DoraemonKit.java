// Stand-in for DoKit (com.didichuxing.doraemonkit), a debug panel whose dependencies are not served here.
package com.didichuxing.doraemonkit;

import android.app.Application;
import com.didichuxing.doraemonkit.kit.AbstractKit;
import java.util.List;

/** Initializes each of the app's kits, as DoKit's install does; no floating panel is shown. */
public class DoraemonKit {
    public static void install(Application app, List<AbstractKit> selfKits, String productId) {
        if (selfKits == null) {
            return;
        }
        for (AbstractKit kit : selfKits) {
            kit.onAppInit(app);
        }
    }
}
