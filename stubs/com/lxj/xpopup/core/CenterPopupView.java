// Stand-in of XPopup (com.lxj.xpopup) for this app, with only the members the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup whose content sits in the middle of the screen, at most 80% of the app's width wide. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.CENTER;
    }
}
