// Stand-in of XPopup (com.lxj.xpopup) for this app, with only the members the app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred loading popup: a spinning ProgressBar with the title under it. With a layout given,
 * that layout is shown and the title goes into its TextView with id tv_title (or its first
 * TextView); an empty title leaves that TextView as the layout has it.
 */
public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        ProgressBar,
        Spinner
    }

    private final int bindLayoutId;
    private CharSequence title;
    private Style style = Style.ProgressBar;
    private TextView titleView;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View onCreateContentView() {
        if (bindLayoutId != 0) return super.onCreateContentView();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0xCC, 0x33, 0x33, 0x33));
        bg.setCornerRadius(10 * density);
        box.setBackground(bg);
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        // Both styles show the same platform ProgressBar; Spinner only makes it smaller (32 dp
        // instead of 40 dp). In XPopup the Spinner style draws the library's own spinning-line
        // view instead.
        int size = (int) ((style == Style.Spinner ? 32 : 40) * density);
        box.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(getContext());
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        box.addView(text, textParams);
        return box;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        View found = id == 0 ? null : findViewById(id);
        titleView = found instanceof TextView ? (TextView) found : firstTextView(this);
        if (bindLayoutId == 0 && titleView != null && TextUtils.isEmpty(title)) titleView.setVisibility(GONE);
        applyTitle();
    }

    private void applyTitle() {
        if (titleView == null || TextUtils.isEmpty(title)) return;
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
