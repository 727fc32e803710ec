/*
 * An AppCompatTextView whose background, and optionally pressed text colour, come from a
 * RoundViewDelegate. The default style attribute keeps ordinary TextView styling. onMeasure can
 * re-measure as a square, and onLayout lets the delegate refit a half-height radius.
 */
package com.kt.aielf.widget.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** An AppCompatTextView with the rv_* rounded background of [RoundViewDelegate]. */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Built after the TextView's own attributes are applied, so the delegate reads the text colour
     * already set from XML.
     */
    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measures a second time with the square specs the delegate returns, if any.
        delegate.measureSpecs(widthMeasureSpec, heightMeasureSpec, measuredWidth, measuredHeight)?.let {
            super.onMeasure(it[0], it[1])
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Lets the delegate recompute the pill radius from the final height.
        delegate.onLayout()
    }
}
