/*
 * Keeps one selected index, which pager callbacks and taps change through select; select redraws
 * only when the index really changes. Measuring, drawing and hit-testing share rowWidth and
 * rowLeft, so a tapped x maps back to the same rectangles that were drawn. Setting the size fields
 * triggers no layout or redraw by itself, while notifyDataSetChanged requests both.
 */
package com.kt.aielf.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Page dots for a MagicIndicator, drawn as a centred row of [circleCount] rounded rectangles
 * ([lineWith] x [lineHeight], corner [radius], [lineHeight] apart). The selected page's rectangle
 * is [selectColor], the others [unSelectColor]. A tap selects the tapped rectangle and reports its
 * index to the click listener.
 */
class RectNavigator(context: Context) : View(context), IPagerNavigator {

    var selectColor = Color.BLACK
    var unSelectColor = Color.LTGRAY
    /**
     * Zero or less draws nothing and measures to the padding alone.
     */
    var circleCount = 0
    var radius = 0f
    /**
     * Width of each rectangle in px.
     */
    var lineWith = 0f
    var lineHeight = 0f

    private var followTouch = true
    private var circleClickListener: ((index: Int) -> Unit)? = null
    /**
     * notifyDataSetChanged clamps it when the count shrinks.
     */
    private var currentIndex = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * The largest finger movement between down and up that still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /** When true, the selection follows the pages while they scroll; otherwise it moves on onPageSelected. */
    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    fun setCircleClickListener(listener: (index: Int) -> Unit) {
        circleClickListener = listener
    }

    /**
     * The gap between rectangles equals their height.
     */
    private val spacing get() = lineHeight

    /**
     * For example, 3 rectangles 20 wide and 6 high: 3 * 20 + 2 * 6 = 72.
     */
    private fun rowWidth() = if (circleCount <= 0) 0f else circleCount * lineWith + (circleCount - 1) * spacing

    /**
     * Centres the row between the paddings; in a view 100 wide with no padding, the 72-wide row
     * starts at 14.
     */
    private fun rowLeft() = paddingLeft + (width - paddingLeft - paddingRight - rowWidth()) / 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = Math.ceil(rowWidth().toDouble()).toInt() + paddingLeft + paddingRight
        val height = Math.ceil(lineHeight.toDouble()).toInt() + paddingTop + paddingBottom
        // resolveSize lets the parent's spec cap or fix the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop + (height - paddingTop - paddingBottom - lineHeight) / 2
        var left = rowLeft()
        for (i in 0 until circleCount) {
            paint.color = if (i == currentIndex) selectColor else unSelectColor
            rect.set(left, top, left + lineWith, top + lineHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += lineWith + spacing
        }
    }

    /** The index of the rectangle nearest to [x] (a view coordinate). */
    private fun indexAt(x: Float): Int {
        if (circleCount <= 0) return -1
        val step = lineWith + spacing
        // Adding half a gap puts each boundary in the middle of a gap. With the example row, x =
        // 50 gives (50 - 14 + 3) / 26 = 1.5, so index 1; x = 10 gives a small negative value that
        // toInt turns into 0.
        val index = if (step <= 0f) 0 else ((x - rowLeft() + spacing / 2) / step).toInt()
        return index.coerceIn(0, circleCount - 1)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener the default View handling applies, so the view does not claim
        // touches.
        if (circleClickListener == null) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Only an up close to its down counts as a tap; a drag selects nothing.
                if (Math.abs(event.x - downX) <= touchSlop && Math.abs(event.y - downY) <= touchSlop) {
                    val index = indexAt(event.x)
                    if (index >= 0) {
                        select(index)
                        circleClickListener?.invoke(index)
                    }
                }
            }
        }
        // Claiming every event keeps the gesture, so ACTION_UP is delivered here.
        return true
    }

    private fun select(index: Int) {
        // Out-of-range or unchanged indices are ignored, so repeated scroll callbacks do not
        // redraw.
        if (index !in 0 until circleCount || index == currentIndex) return
        currentIndex = index
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Switches at the halfway point: position 2 with offset 0.6 selects 3.
        if (followTouch) select(if (positionOffset > 0.5f) position + 1 else position)
    }

    override fun onPageSelected(position: Int) {
        select(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun notifyDataSetChanged() {
        // Pulls the selection back inside the new count: index 4 with 3 items becomes 2, and with
        // 0 items it becomes 0.
        if (currentIndex >= circleCount) currentIndex = maxOf(circleCount - 1, 0)
        requestLayout()
        invalidate()
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }
}
