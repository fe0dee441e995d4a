/*
 * Custom view that draws a grey track, a highlighted segment between two thumbs, and the thumbs
 * over the indices of values. Touch down picks the nearer thumb; move and up turn x into an index
 * with indexOf and pass it to the setters. The setters keep min at or below max. The listener gets
 * the indices on release and, with notifyWhileDragging set, on every move. selectedMinText and
 * selectedMaxText turn the indices back into labels.
 */
package com.tellevan.chutdeal.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.util.AppUtils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 두 손잡이로 범위를 고르는 막대 (필터의 연식, 주행거리). 값은 목록 (values) 의 위치이고, 글은 그 위치의 값이다.
 */
class RangeSeekBar<T>(context: Context, private val values: Array<String>) : View(context) {

    fun interface OnRangeSeekBarChangeListener<T> {
        fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<T>, minValue: Int, maxValue: Int)
    }

    /**
     * Highest index. With a single value it is 0 and both thumbs share it.
     */
    val absoluteMaxValue: Int = values.size - 1
    private var selectedMin = 0
    private var selectedMax = absoluteMaxValue
    private var notifyWhileDragging = false
    private var listener: OnRangeSeekBarChangeListener<T>? = null
    private var draggingMin: Boolean? = null

    private val thumbRadius = AppUtils.dpToPx(context, 10f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val activeColor = ContextCompat.getColor(context, R.color.color_main_blue)

    val selectedMinText: String get() = values[selectedMin]
    val selectedMaxText: String get() = values[selectedMax]

    fun setNotifyWhileDragging(notify: Boolean) {
        notifyWhileDragging = notify
    }

    fun setOnRangeSeekBarChangeListener(listener: OnRangeSeekBarChangeListener<T>) {
        this.listener = listener
    }

    fun setSelectedMinValue(value: Int) {
        // Min is clamped to the current max and max to the current min, so the thumbs can meet but
        // never cross.
        selectedMin = value.coerceIn(0, selectedMax)
        invalidate()
    }

    fun setSelectedMaxValue(value: Int) {
        selectedMax = value.coerceIn(selectedMin, absoluteMaxValue)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at three thumb radii and ignores the height spec; width takes the spec
        // size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (thumbRadius * 3).toInt())
    }

    /**
     * Maps an index to an x between thumbRadius and width − thumbRadius. With width 220, radius 10
     * and 11 values, index 5 gives 10 + 200·5/10 = 110. coerceAtLeast(1) avoids division by zero
     * when there is one value.
     */
    private fun xOf(index: Int): Float =
        thumbRadius + (width - 2 * thumbRadius) * index / absoluteMaxValue.coerceAtLeast(1)

    /**
     * Inverse of xOf, rounded to the nearest index and clamped. With the same sizes, x = 63 gives
     * 53/200·10 = 2.65, which rounds to 3.
     */
    private fun indexOf(x: Float): Int =
        ((x - thumbRadius) / (width - 2 * thumbRadius).coerceAtLeast(1f) * absoluteMaxValue).roundToInt()
            .coerceIn(0, absoluteMaxValue)

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        paint.strokeWidth = thumbRadius / 3
        paint.color = Color.LTGRAY
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, paint)
        paint.color = activeColor
        canvas.drawLine(xOf(selectedMin), y, xOf(selectedMax), y, paint)
        canvas.drawCircle(xOf(selectedMin), y, thumbRadius, paint)
        canvas.drawCircle(xOf(selectedMax), y, thumbRadius, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb wins and ties go to max. The exception is thumbs on the same
                // index with the touch left of them: then min is chosen, since max could not move
                // below min.
                draggingMin = abs(event.x - xOf(selectedMin)) < abs(event.x - xOf(selectedMax)) ||
                        (selectedMin == selectedMax && event.x < xOf(selectedMin))
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                moveThumb(event.x)
                if (notifyWhileDragging) notifyChange()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The final position is applied, then the listener is notified on up or cancel
                // even if nothing changed.
                moveThumb(event.x)
                draggingMin = null
                notifyChange()
            }
        }
        // Consumes every event so the MOVE and UP events of the gesture keep arriving.
        return true
    }

    private fun moveThumb(x: Float) {
        when (draggingMin) {
            true -> setSelectedMinValue(indexOf(x))
            false -> setSelectedMaxValue(indexOf(x))
            // null means no ACTION_DOWN started a drag, so nothing moves.
            null -> {}
        }
    }

    private fun notifyChange() {
        listener?.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax)
    }
}
