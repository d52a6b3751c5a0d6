// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin), which no reachable registry serves.
// Written from the app's call sites.
package com.housenkui.sdbridgekotlin;

import java.util.HashMap;

/** Native code the page can call by name (WebViewJavascriptBridge.register); replies through callback. */
public interface Handler {
    void handler(HashMap<String, Object> map, Callback callback);
}
