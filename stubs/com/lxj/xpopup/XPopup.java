// Stand-in of XPopup (com.lxj.xpopup) for this app, with only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    private XPopup() {
    }

    /** Collects the options, then hands them to the popup it builds or wraps. */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            popupInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId, LoadingPopupView.Style style) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId)
                    .setTitle(title)
                    .setStyle(style);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            return asLoading(title, 0, style);
        }
    }
}
