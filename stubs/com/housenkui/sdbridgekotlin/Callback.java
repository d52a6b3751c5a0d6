// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin), which no reachable registry serves.
// Written from the app's call sites.
package com.housenkui.sdbridgekotlin;

import java.util.HashMap;

/** Receives a reply: the page's answer to a native call, or the native answer to a page's call. */
public interface Callback {
    void call(HashMap<String, Object> map);
}
