/*
 * Draws an image span centred vertically on the text line instead of sitting on the baseline.
 * getSize widens the line's metrics to fit the drawable around the text's centre and returns the
 * span width. draw then shifts the drawable so that its middle falls on the centre between ascent
 * and descent.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()

        // save and restore keep the translation from leaking into later drawing on the same
        // canvas.
        canvas.save()

        val fontMetricsInt = paint.fontMetricsInt
        val metricsHeight =
            fontMetricsInt.descent - fontMetricsInt.ascent

        val imageHeight = drawable.bounds.bottom - drawable.bounds.top
        // With y=100, descent=10, ascent=-40 and a 30px image, this gives 100+10-25-15=70, so the
        // image spans 70..100 with its middle at 85, the text's centre.
        val translationY = y +
                fontMetricsInt.descent -
                metricsHeight / 2 -
                imageHeight / 2

        canvas.translate(x, translationY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = getDrawable()
        val rect = drawable.bounds

        // Center the drawable vertically on the text line
        if (fontMetricsInt != null) {
            // Reads the paint's own metrics, not the passed-in object, because the passed-in
            // fields are overwritten below.
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top
            // With ascent -40 and descent 10, the centre is -15; a 30px drawable gives ascent -30
            // and bottom 0.
            val center = fmPaint.ascent + fontHeight / 2
            fontMetricsInt.ascent = center - drHeight / 2
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = center + drHeight / 2
            fontMetricsInt.descent = fontMetricsInt.bottom
        }
        // rect.right equals the drawable's width only when its bounds start at left 0.
        return rect.right
    }
}
