// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin), which no reachable registry serves.
// Written from the app's call sites.
package com.housenkui.sdbridgekotlin;

/** Receives what the page writes with console.log. */
public interface ConsolePipe {
    void post(String string);
}
