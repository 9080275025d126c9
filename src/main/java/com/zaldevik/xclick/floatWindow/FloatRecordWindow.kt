package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.MyGesture
import com.zaldevik.xclick.databinding.FloatRecordWindowBinding
import com.zaldevik.xclick.databinding.WindowRecordClickBinding
import kotlin.math.abs

/**
 * The full-screen overlay of a recording. It turns each touch into a gesture (a tap into
 * TYPE_CLICK, a press held in place into TYPE_LONG_PRESS, a drag into TYPE_SLIDE) timed from the
 * end of the step before, marks where the touch began with its step number, and shows the count
 * of steps.
 */
class FloatRecordWindow(activity: Activity) : FloatView(activity) {
    /** The recorded steps, in order. */
    val gestures = ArrayList<MyGesture>()
    private val binding = FloatRecordWindowBinding.bind(getChildAt(0))
    private val marks = ArrayList<View>()
    /** When the last step ended, or the recording began, on the uptime clock of MotionEvent. */
    private var lastEndTime = 0L

    override fun getLayoutId(): Int = R.layout.float_record_window

    /** Starts a new recording: no steps and no marks, and the overlay shows. */
    fun show() {
        gestures.clear()
        marks.forEach(::removeView)
        marks.clear()
        lastEndTime = SystemClock.uptimeMillis()
        showCount()
        visibility = VISIBLE
    }

    fun addBack() = addAction(MyGesture.TYPE_BACK)

    fun addHome() = addAction(MyGesture.TYPE_HOME)

    fun addRecent() = addAction(MyGesture.TYPE_RECENT)

    private fun addAction(type: Int) {
        val now = SystemClock.uptimeMillis()
        gestures += MyGesture(type, now - lastEndTime)
        lastEndTime = now
        showCount()
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dx = event.rawX.toInt()
                dy = event.rawY.toInt()
                touchStartTime = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                ux = event.rawX.toInt()
                uy = event.rawY.toInt()
                touchEndTime = event.eventTime
                val still = abs(ux - dx) < 10 && abs(uy - dy) < 10
                val type = when {
                    !still -> MyGesture.TYPE_SLIDE
                    isTap() -> MyGesture.TYPE_CLICK
                    else -> MyGesture.TYPE_LONG_PRESS
                }
                gestures += MyGesture(
                    type, touchStartTime - lastEndTime, touchEndTime - touchStartTime,
                    dx, dy, if (still) dx else ux, if (still) dy else uy
                )
                lastEndTime = touchEndTime
                mark()
                showCount()
            }
        }
        return true
    }

    /** Centres the step number on the point where the last touch began. */
    private fun mark() {
        val mark = WindowRecordClickBinding.inflate(LayoutInflater.from(context), this, false)
        mark.clickTip.text = gestures.size.toString()
        val onScreen = IntArray(2).also(::getLocationOnScreen)
        addView(mark.root, RelativeLayout.LayoutParams(mark.root.layoutParams).apply {
            leftMargin = dx - onScreen[0] - width / 2
            topMargin = dy - onScreen[1] - height / 2
        })
        marks += mark.root
    }

    private fun showCount() {
        binding.stepNum.text = context.getString(R.string.record_step_num, gestures.size)
    }
}
