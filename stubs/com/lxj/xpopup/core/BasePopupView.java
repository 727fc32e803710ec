// Stand-in of XPopup (com.lxj.xpopup) for this app, with only the members the app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A popup laid over the current activity: a full-screen FrameLayout (dimmed unless
 * popupInfo.hasShadowBg is false) holding the content inflated from getImplLayoutId().
 * show() adds it to the activity's content frame, dismiss() removes it.
 */
public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = Color.argb(0x7F, 0, 0, 0);

    public PopupInfo popupInfo;

    private View contentView;
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShow()) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedInPopup();
            return true;
        });
    }

    /** The layout of the content; 0 means onCreateContentView builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the content is in place, before the popup is first shown. */
    protected void onCreate() {
    }

    /** The widest the content may be, in px; 0 or less means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Where the content sits when its layout names no layout_gravity. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Builds the content; by default inflates getImplLayoutId(). */
    protected View onCreateContentView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            contentView = onCreateContentView();
            if (contentView != null) {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = getContentGravity();
                addView(contentView, lp);
            }
            created = true;
            onCreate();
        }
        PopupInfo info = popupInfo;
        setBackgroundColor(info == null || info.hasShadowBg != Boolean.FALSE ? SHADOW_COLOR : Color.TRANSPARENT);
        View frame = activity.findViewById(android.R.id.content);
        ViewGroup parent = frame instanceof ViewGroup ? (ViewGroup) frame : (ViewGroup) activity.getWindow().getDecorView();
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    public void dismiss() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss && created) {
            removeAllViews();
            contentView = null;
            created = false;
        }
    }

    /** While shown, the popup takes the back press: it dismisses unless that is turned off. */
    private void onBackPressedInPopup() {
        if (popupInfo == null || popupInfo.isDismissOnBackPressed != Boolean.FALSE) dismiss();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMaxWidth();
        if (contentView != null && maxWidth > 0 && contentView.getMeasuredWidth() > maxWidth) {
            LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
            contentView.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height));
        }
    }

    /** Touches that reach the popup stay here; a tap outside the content may dismiss it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInsideContent(event)
                && (popupInfo == null || popupInfo.isDismissOnTouchOutside != Boolean.FALSE)) {
            dismiss();
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        if (contentView == null) return false;
        Rect rect = new Rect();
        contentView.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
