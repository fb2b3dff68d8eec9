/*
 * Clips the image's drawing to a rounded rectangle with 16 dp corners, which is 48 px at density
 * 3. The background, drawn before onDraw, is not clipped.
 */
package com.hihonor.gamecenter.fallback.core.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/** An ImageView drawn clipped to a rectangle with rounded corners. */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    private val radius = 16 * resources.displayMetrics.density
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on each draw so the shape follows the current size; restore then
        // drops the clip.
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
