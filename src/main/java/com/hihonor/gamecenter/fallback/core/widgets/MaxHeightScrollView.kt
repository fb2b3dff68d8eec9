/*
 * Caps a ScrollView's measured height at a share of the display height, set through
 * updateMaxHeight. Until then, or when the cap works out to zero or less, the parent's height spec
 * is used unchanged.
 */
package com.hihonor.gamecenter.fallback.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView no taller than a share of the screen's height: 2/5 in landscape, 1/2 in portrait. */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var maxHeight = 0

    /** Caps the height for the orientation, less reservedPx kept for the views around it. */
    fun updateMaxHeight(isLandscape: Boolean, reservedPx: Int) {
        val screenHeight = resources.displayMetrics.heightPixels
        // Example: a 2000 px display in landscape with 100 reserved gives 2000 * 2 / 5 - 100 =
        // 700.
        maxHeight = (if (isLandscape) screenHeight * 2 / 5 else screenHeight / 2) - reservedPx
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        )
    }
}
