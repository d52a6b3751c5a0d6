// Stand-in for DoKit (com.didichuxing.doraemonkit), a debug panel whose dependencies are not served here.
package com.didichuxing.doraemonkit.kit;

import android.content.Context;

/** One tool of the debug panel: its icon and name resources, and what a click on it does. */
public abstract class AbstractKit {
    public abstract void onAppInit(Context context);

    public abstract void onClick(Context context);

    public abstract int getIcon();

    public abstract int getName();
}
