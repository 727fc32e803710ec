/*
 * Turns a host view's rv_* attributes into a GradientDrawable background. init reads every
 * attribute and builds the background at once. Depending on the attributes, applyBackground wraps
 * the base shape in a ripple or a pressed state list, or uses it alone. For a TextView, it also
 * sets a pressed text colour. Later calls are driven by the host: measureSpecs can square the
 * measured size, and onLayout resets the radius to half the height when rv_isRadiusHalfHeight is
 * set and rebuilds the background.
 */
package com.kt.aielf.widget.round

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.kt.aielf.R

/**
 * Shared logic of the Round* views: reads the rv_* attributes and paints the view's background as a
 * rounded rectangle (fill, stroke, pressed colours or a ripple). The host view calls [measureSpecs]
 * from onMeasure and [onLayout] from onLayout.
 *
 * All Round* styleables declare the same rv_* attrs (RoundTextView adds rv_textPressColor), so the
 * RoundTextView array serves for every host.
 */
class RoundViewDelegate(private val view: View, context: Context, attrs: AttributeSet?) {

    private val backgroundColor: Int
    private val backgroundPressColor: Int
    /**
     * Mutable because onLayout overwrites it with half the height when rv_isRadiusHalfHeight is
     * set.
     */
    private var cornerRadius: Float
    private val cornerRadiusTL: Float
    private val cornerRadiusTR: Float
    private val cornerRadiusBL: Float
    private val cornerRadiusBR: Float
    private val isRadiusHalfHeight: Boolean
    private val isRippleEnable: Boolean
    private val isWidthHeightEqual: Boolean
    private val strokeColor: Int
    private val strokePressColor: Int
    private val strokeWidth: Int
    private val textPressColor: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT)
        // The press colours default to UNSET, which selects the fallbacks in applyBackground.
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, UNSET)
        cornerRadius = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0f)
        cornerRadiusTL = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius_TL, 0f)
        cornerRadiusTR = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius_TR, 0f)
        cornerRadiusBL = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius_BL, 0f)
        cornerRadiusBR = ta.getDimension(R.styleable.RoundTextView_rv_cornerRadius_BR, 0f)
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false)
        isRippleEnable = ta.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, false)
        isWidthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false)
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT)
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, UNSET)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0)
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, UNSET)
        ta.recycle()
        // Sets the host's background during construction, replacing any background given in XML.
        applyBackground()
    }

    /** Returns the specs to measure with: square ones (the larger side) when rv_isWidthHeightEqual is set. */
    fun measureSpecs(widthMeasureSpec: Int, heightMeasureSpec: Int, measuredWidth: Int, measuredHeight: Int): IntArray? {
        // Returns null, keeping the normal measure, when squaring is off or a side measured to
        // zero.
        if (!isWidthHeightEqual || measuredWidth <= 0 || measuredHeight <= 0) return null
        // Both sides become the larger one, exactly: 80×40 becomes 80×80.
        val side = View.MeasureSpec.makeMeasureSpec(maxOf(measuredWidth, measuredHeight), View.MeasureSpec.EXACTLY)
        return intArrayOf(side, side)
    }

    fun onLayout() {
        // Rebuilds only when the height changed, for example when it first becomes 48 and the
        // radius becomes 24, so repeated layouts do not keep replacing the background.
        if (isRadiusHalfHeight && cornerRadius != view.height / 2f) {
            cornerRadius = view.height / 2f
            applyBackground()
        }
    }

    private fun shape(fill: Int, stroke: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(fill)
        // Per-corner radii apply only without half-height and when at least one is positive. The
        // array holds x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
        // Otherwise the single cornerRadius rounds all four corners.
        if (!isRadiusHalfHeight && (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0)) {
            drawable.cornerRadii = floatArrayOf(
                cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL
            )
        } else {
            drawable.cornerRadius = cornerRadius
        }
        // A stroke width of 0 draws no border, whatever the colour.
        drawable.setStroke(strokeWidth, stroke)
        return drawable
    }

    private fun applyBackground() {
        val normal = shape(backgroundColor, strokeColor)
        // An unset press colour reuses the normal one, so the pressed shape changes only what was
        // set.
        val pressedFill = if (backgroundPressColor == UNSET) backgroundColor else backgroundPressColor
        val pressedStroke = if (strokePressColor == UNSET) strokeColor else strokePressColor
        // The ripple takes precedence over the state list. Its colour is the background press
        // colour when set, otherwise a fixed translucent colour, drawn over the normal shape.
        if (isRippleEnable) {
            val rippleColor = if (backgroundPressColor == UNSET) Color.parseColor("#33000000") else backgroundPressColor
            view.background = RippleDrawable(ColorStateList.valueOf(rippleColor), normal, null)
        } else if (backgroundPressColor != UNSET || strokePressColor != UNSET) {
            val states = StateListDrawable()
            states.addState(intArrayOf(android.R.attr.state_pressed), shape(pressedFill, pressedStroke))
            // The empty state set matches every state, so it must be added after the pressed
            // entry. A StateListDrawable uses the first entry that matches.
            states.addState(intArrayOf(), normal)
            view.background = states
        } else {
            view.background = normal
        }
        if (view is TextView && textPressColor != UNSET) {
            // Takes the current default text colour as the unpressed colour. On a rebuild from
            // onLayout, this is the default of the list set earlier, which is the same colour.
            val normalText = view.textColors.defaultColor
            view.setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                    intArrayOf(textPressColor, normalText)
                )
            )
        }
    }

    /**
     * Marks a colour attribute as not given; the comparisons in applyBackground and the fallbacks
     * depend on it.
     */
    private companion object {
        /** An unset colour (a colour attr can't hold this value, as in FlycoRoundView). */
        const val UNSET = Int.MAX_VALUE
    }
}
