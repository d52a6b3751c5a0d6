// Stand-in for XPopup (com.lxj.xpopup), which no reachable registry serves. Written from the app's
// call sites: the options XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

/** Options of one popup, set through XPopup.Builder; popups read them when shown. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** On show, focus the first EditText of the content and raise the keyboard. */
    public boolean autoFocusEditText = true;
    /** Resize the popup's window when the keyboard shows, so the content stays above it. */
    public boolean isMoveUpToKeyboard = true;
    /** Bottom popups can be dragged down to dismiss them. */
    public boolean enableDrag = true;
    /** Destroy the popup (onDestroy, lifecycle DESTROYED) when it is dismissed. */
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    /** Corner radius, in px, of popups that draw their own background. */
    public float borderRadius = 0;
}
