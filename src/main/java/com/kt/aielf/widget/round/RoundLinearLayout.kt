/*
 * A LinearLayout whose background is built by a RoundViewDelegate. After its own measuring and
 * layout, it passes the measured size and the finished layout to the delegate. That lets the
 * delegate force a square size and round the corners to half the height.
 */
package com.kt.aielf.widget.round

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A LinearLayout with the rv_* rounded background of [RoundViewDelegate]. */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created during construction, so the delegate reads the attributes and sets the background
     * before first layout.
     */
    val delegate = RoundViewDelegate(this, context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When the delegate returns square exact specs, the layout measures itself again with
        // them; otherwise the first measure stands.
        delegate.measureSpecs(widthMeasureSpec, heightMeasureSpec, measuredWidth, measuredHeight)?.let {
            super.onMeasure(it[0], it[1])
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The height is final here, which is what the half-height radius needs.
        delegate.onLayout()
    }
}
