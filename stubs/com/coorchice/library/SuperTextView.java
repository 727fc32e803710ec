// Stand-in of SuperTextView (com.coorchice.library) for this app, with only the members the app calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that can fill itself with a solid colour (setSolid) in a rounded rectangle
 * (corners of 8dp, at most half the height), drawn over its background and under its text.
 * Until setSolid is called nothing is filled.
 */
public class SuperTextView extends AppCompatTextView {

    private static final float CORNER_DP = 8f;

    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF solidRect = new RectF();
    private int solid;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getSolid() {
        return solid;
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (solid != 0) {
            float corner = Math.min(CORNER_DP * getResources().getDisplayMetrics().density, getHeight() / 2f);
            solidRect.set(0, 0, getWidth(), getHeight());
            solidPaint.setColor(solid);
            canvas.drawRoundRect(solidRect, corner, corner, solidPaint);
        }
        super.onDraw(canvas);
    }
}
