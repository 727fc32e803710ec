/*
 * Draws a countdown as a row of number cells, each optionally on a rounded box, with suffix text
 * between them. start sets an end instant on the elapsed-realtime clock and runs tick. tick shows
 * the time left and reposts itself on a main-looper handler until it reaches zero; stop and
 * detaching from the window cancel the pending tick. show stores remainTime and triggers redraws.
 * segments turns remainTime into (number, suffix) pairs that text, contentWidth, onMeasure and
 * onDraw all read, so the measured width and the drawn layout follow the same steps. Style comes
 * from XML attributes read once in init.
 */
package com.kt.aielf.widget.countdownview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.kt.aielf.R

/**
 * A countdown drawn as hours, minutes and seconds ("HH:MM:SS" with the default ":" suffix).
 * [start] counts down from the given milliseconds, redrawing on the main looper every second, and
 * stops at zero.
 *
 * Attributes read (R.styleable.CustomCountdownView): isShowDay, isShowHour, isShowMinute, isShowSecond,
 * suffix, suffixDay, suffixHour, suffixMinute, suffixSecond, suffixLRMargin, suffixTextColor,
 * suffixTextSize, isSuffixTextBold, timeTextColor, timeTextSize, isTimeTextBold, isHideTimeBackground,
 * timeBgColor, timeBgRadius, timeBgSize.
 */
class CustomCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val isShowDay: Boolean
    private val isShowHour: Boolean
    private val isShowMinute: Boolean
    private val isShowSecond: Boolean
    private val suffix: String
    /**
     * Null when the attribute is absent; segments then falls back to the common suffix between
     * units and to nothing after the last unit.
     */
    private val suffixDay: String?
    private val suffixHour: String?
    private val suffixMinute: String?
    private val suffixSecond: String?
    private val suffixLRMargin: Float
    /**
     * Defaults to true, so the boxes behind the numbers appear only when this attribute is set to
     * false.
     */
    private val isHideTimeBackground: Boolean
    private val timeBgColor: Int
    private val timeBgRadius: Float
    /**
     * Minimum width and height of a number cell when boxes are drawn; 0 lets the text size alone
     * decide.
     */
    private val timeBgSize: Float

    private val timePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val suffixPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A single rect reset for each cell in onDraw, so drawing allocates no new rect.
     */
    private val bgRect = RectF()

    /**
     * Posts to the main looper, so tick and every redraw it triggers run on the UI thread.
     */
    private val ticker = Handler(Looper.getMainLooper())
    /**
     * Instant on the SystemClock.elapsedRealtime clock at which the count reaches zero; set only
     * by start.
     */
    private var endTime = 0L

    /** Milliseconds left, as last shown. */
    var remainTime = 0L
        /**
         * Written only by show, so it always matches what was last drawn.
         */
        private set

    /**
     * Computes the time left from endTime on each run instead of subtracting a fixed second, so a
     * late post does not make the count drift. Example: at 2500 ms left it shows "00:00:03" and
     * waits (2499 % 1000) + 1 = 500 ms, so the next run lands near 2000 ms, where the shown value
     * drops to 2. At zero or below it shows 0 and posts nothing more, which ends the count.
     */
    private val tick = object : Runnable {
        override fun run() {
            val remain = endTime - SystemClock.elapsedRealtime()
            if (remain <= 0) {
                show(0)
                return
            }
            show(remain)
            // The next redraw falls when the shown second changes.
            ticker.postDelayed(this, (remain - 1) % 1000 + 1)
        }
    }

    init {
        // Each default below applies when its attribute is missing: hour, minute and second shown,
        // day hidden, ":" as the common suffix, 3dp margins, black 12sp text.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomCountdownView)
        isShowDay = ta.getBoolean(R.styleable.CustomCountdownView_isShowDay, false)
        isShowHour = ta.getBoolean(R.styleable.CustomCountdownView_isShowHour, true)
        isShowMinute = ta.getBoolean(R.styleable.CustomCountdownView_isShowMinute, true)
        isShowSecond = ta.getBoolean(R.styleable.CustomCountdownView_isShowSecond, true)
        suffix = ta.getString(R.styleable.CustomCountdownView_suffix) ?: ":"
        suffixDay = ta.getString(R.styleable.CustomCountdownView_suffixDay)
        suffixHour = ta.getString(R.styleable.CustomCountdownView_suffixHour)
        suffixMinute = ta.getString(R.styleable.CustomCountdownView_suffixMinute)
        suffixSecond = ta.getString(R.styleable.CustomCountdownView_suffixSecond)
        suffixLRMargin = ta.getDimension(R.styleable.CustomCountdownView_suffixLRMargin, dp(3f))
        timePaint.color = ta.getColor(R.styleable.CustomCountdownView_timeTextColor, Color.BLACK)
        timePaint.textSize = ta.getDimension(R.styleable.CustomCountdownView_timeTextSize, sp(12f))
        if (ta.getBoolean(R.styleable.CustomCountdownView_isTimeTextBold, false)) timePaint.typeface = Typeface.DEFAULT_BOLD
        suffixPaint.color = ta.getColor(R.styleable.CustomCountdownView_suffixTextColor, Color.BLACK)
        suffixPaint.textSize = ta.getDimension(R.styleable.CustomCountdownView_suffixTextSize, sp(12f))
        if (ta.getBoolean(R.styleable.CustomCountdownView_isSuffixTextBold, false)) suffixPaint.typeface = Typeface.DEFAULT_BOLD
        isHideTimeBackground = ta.getBoolean(R.styleable.CustomCountdownView_isHideTimeBackground, true)
        timeBgColor = ta.getColor(R.styleable.CustomCountdownView_timeBgColor, Color.parseColor("#444444"))
        timeBgRadius = ta.getDimension(R.styleable.CustomCountdownView_timeBgRadius, 0f)
        timeBgSize = ta.getDimension(R.styleable.CustomCountdownView_timeBgSize, 0f)
        // The array is released before bgPaint is set; timeBgColor has already been copied into a
        // field.
        ta.recycle()
        bgPaint.color = timeBgColor
    }

    /** Applies [config] (the app passes an empty one) and redraws with the current settings. */
    fun dynamicShow(config: DynamicConfig) {
        // requestLayout re-runs onMeasure so a width change is picked up, and invalidate repaints.
        requestLayout()
        invalidate()
    }

    /** Counts down from [millisecond]; a value of 0 or less shows zero at once. */
    fun start(millisecond: Long) {
        // Drops any tick still pending, so calling start again restarts the count instead of
        // running two loops.
        ticker.removeCallbacks(tick)
        if (millisecond <= 0) {
            show(0)
            return
        }
        // Measured from elapsedRealtime, which keeps counting through sleep and ignores wall-clock
        // changes.
        endTime = SystemClock.elapsedRealtime() + millisecond
        // Runs the first tick at once, so the starting value shows without waiting for a post.
        tick.run()
    }

    /** Stops counting; the last time stays shown. */
    fun stop() {
        // remainTime and the drawn text keep their last value; start is needed to count again.
        ticker.removeCallbacks(tick)
    }

    /** The shown text, e.g. "01:59:59" with the default suffix. */
    val text: String
        get() = segments().joinToString("") { it.first + it.second }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops reposting once the view leaves the window, so the handler no longer holds it or
        // redraws it.
        stop()
    }

    private fun show(remain: Long) {
        // Width is measured before remainTime changes, for example when hours go from "100" to
        // "99". Layout is requested only when the width differs, and an ordinary tick only
        // repaints.
        val widthBefore = contentWidth()
        remainTime = remain
        // Keeps the spoken description equal to the drawn text.
        contentDescription = text
        if (contentWidth() != widthBefore) requestLayout()
        invalidate()
    }

    /**
     * (number, suffix) pairs for the shown units. A started second counts as a whole one, so
     * 3600000 ms shows "01:00:00" and 1 ms shows "00:00:01". A unit's own suffix attribute wins;
     * otherwise the common suffix separates units and nothing trails the last one.
     */
    private fun segments(): List<Pair<String, String>> {
        // Rounds up to whole seconds: 1500 ms gives 2 and 1000 ms gives 1.
        val totalSeconds = (remainTime + 999) / 1000
        val days = totalSeconds / 86400
        // A unit wraps only when the next larger unit is shown; otherwise it absorbs it. With days
        // hidden, 90000 s shows 25 hours; with days shown it shows 1 day and 1 hour.
        val hours = if (isShowDay) totalSeconds / 3600 % 24 else totalSeconds / 3600
        val minutes = if (isShowHour) totalSeconds / 60 % 60 else totalSeconds / 60
        // Hidden minutes leave seconds as the full total. If isShowSecond is false, seconds are
        // computed but not added below.
        val seconds = if (isShowMinute) totalSeconds % 60 else totalSeconds
        val units = ArrayList<Pair<String, String?>>()
        if (isShowDay) units.add(days.toString() to suffixDay)
        if (isShowHour) units.add(two(hours) to suffixHour)
        if (isShowMinute) units.add(two(minutes) to suffixMinute)
        if (isShowSecond) units.add(two(seconds) to suffixSecond)
        // The index decides the fallback suffix. With the default ":" and three units, the pairs
        // are ("01", ":"), ("00", ":"), ("00", "").
        return units.mapIndexed { i, (number, own) ->
            number to (own ?: if (i < units.size - 1) suffix else "")
        }
    }

    /**
     * Pads to at least two digits; values of 100 or more keep all their digits.
     */
    private fun two(value: Long) = if (value < 10) "0$value" else value.toString()

    private fun cellWidth(number: String): Float {
        val textWidth = timePaint.measureText(number)
        // With boxes, a cell is at least timeBgSize wide and otherwise the text width plus 4dp, so
        // the text never touches the box edges.
        return if (isHideTimeBackground) textWidth else maxOf(timeBgSize, textWidth + dp(4f))
    }

    /**
     * Sums each cell plus, for a non-empty suffix, its text width and a margin on both sides. This
     * is the same advance onDraw makes, so the measured width fits the drawing exactly.
     */
    private fun contentWidth(): Float = segments().sumOf { (number, suffix) ->
        (cellWidth(number) + if (suffix.isEmpty()) 0f else suffixPaint.measureText(suffix) + 2 * suffixLRMargin).toDouble()
    }.toFloat()

    private fun contentHeight(): Float {
        // The taller of the two fonts' ascent-to-descent spans, so neither text is clipped.
        val textHeight = maxOf(timePaint.fontMetrics.let { it.descent - it.ascent }, suffixPaint.fontMetrics.let { it.descent - it.ascent })
        return if (isHideTimeBackground) textHeight else maxOf(timeBgSize, textHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Rounded up so fractional text widths are not cut off, then padding is added. resolveSize
        // keeps the result within the parent's spec.
        val width = Math.ceil(contentWidth().toDouble()).toInt() + paddingLeft + paddingRight
        val height = Math.ceil(contentHeight().toDouble()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = paddingTop.toFloat()
        // Centering uses the height actually given, which can be larger than contentHeight when
        // the parent forces a size.
        val boxHeight = height - paddingTop - paddingBottom.toFloat()
        val centerY = top + boxHeight / 2
        var x = paddingLeft.toFloat()
        for ((number, suffix) in segments()) {
            val cell = cellWidth(number)
            if (!isHideTimeBackground) {
                // Boxes are contentHeight tall and centered on centerY; they do not stretch to the
                // full view height.
                val bgHeight = contentHeight()
                bgRect.set(x, centerY - bgHeight / 2, x + cell, centerY + bgHeight / 2)
                canvas.drawRoundRect(bgRect, timeBgRadius, timeBgRadius, bgPaint)
            }
            val timeMetrics = timePaint.fontMetrics
            // Placing the baseline at centerY minus half of (ascent + descent) puts the middle of
            // the glyphs on centerY. The suffix baseline below is computed the same way.
            val timeBaseline = centerY - (timeMetrics.ascent + timeMetrics.descent) / 2
            // The number is centered horizontally within its cell, which can be wider than the
            // text.
            canvas.drawText(number, x + (cell - timePaint.measureText(number)) / 2, timeBaseline, timePaint)
            x += cell
            if (suffix.isNotEmpty()) {
                // Adds the margin before the suffix and, below, after it, matching the 2 *
                // suffixLRMargin counted in contentWidth.
                x += suffixLRMargin
                val suffixMetrics = suffixPaint.fontMetrics
                val suffixBaseline = centerY - (suffixMetrics.ascent + suffixMetrics.descent) / 2
                canvas.drawText(suffix, x, suffixBaseline, suffixPaint)
                x += suffixPaint.measureText(suffix) + suffixLRMargin
            }
        }
    }

    /**
     * Converts dp to px with the display density; sp below also follows the user's font scale.
     */
    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
