// Stand-in of XPopup (com.lxj.xpopup) for this app, with only the members the app calls.
package com.lxj.xpopup.core;

/** The options of one popup, set by XPopup.Builder. A null option counts as its default. */
public class PopupInfo {
    /** A dimmed background behind the content unless this is false. */
    public Boolean hasShadowBg = true;
    /** A back press dismisses the popup unless this is false. */
    public Boolean isDismissOnBackPressed = true;
    /** A tap outside the content dismisses the popup unless this is false. */
    public Boolean isDismissOnTouchOutside = true;
    /** When true, the content is dropped on dismiss and built again on the next show. */
    public boolean isDestroyOnDismiss = false;
}
