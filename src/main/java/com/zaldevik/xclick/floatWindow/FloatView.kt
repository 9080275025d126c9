package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

/**
 * The base of the floating menus: a view built on activity that inflates getLayoutId() into
 * itself, then calls initView(). mParams (from initParams) places its window; a touch on the view
 * itself drags the window, and the subclasses may handle the touch their own way.
 */
abstract class FloatView(val activity: Activity) : RelativeLayout(activity), View.OnTouchListener {

    /** Press point and time, lift point and time, and the last point of a drag, in screen pixels. */
    protected var dx = 0
    protected var dy = 0
    protected var ux = 0
    protected var uy = 0
    protected var touchStartTime = 0L
    protected var touchEndTime = 0L
    protected var currentRawX = 0
    protected var currentRawY = 0

    var mParams: WindowManager.LayoutParams = initParams()

    init {
        LayoutInflater.from(activity).inflate(getLayoutId(), this, true)
        initView()
        setOnTouchListener(this)
    }

    abstract fun getLayoutId(): Int

    /** Finds the views of the layout; runs before the subclass's own init blocks. */
    open fun initView() {}

    /** A window of its content's size at the top start, moved by x and y. */
    open fun initParams(): WindowManager.LayoutParams =
        WindowManager.LayoutParams().setFloatBase().setFullScreen(false)

    /** Moves the window to (x, y); it must have been added, or the WindowManager throws. */
    fun updateLocation(x: Int, y: Int) {
        mParams.x = x
        mParams.y = y
        windowManagerOf(this).updateViewLayout(this, mParams)
    }

    /** Drags the window with the finger; a short touch that hardly moves is left to the click listeners. */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dx = event.rawX.toInt()
                dy = event.rawY.toInt()
                touchStartTime = System.currentTimeMillis()
                currentRawX = dx
                currentRawY = dy
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                updateLocation(mParams.x + x - currentRawX, mParams.y + y - currentRawY)
                currentRawX = x
                currentRawY = y
                return true
            }
            MotionEvent.ACTION_UP -> {
                ux = event.rawX.toInt()
                uy = event.rawY.toInt()
                touchEndTime = System.currentTimeMillis()
                return !isTap()
            }
        }
        return true
    }

    /** Whether the last touch was a tap: under 300 ms and under 10 px either way. */
    protected fun isTap() = touchEndTime - touchStartTime < 300 &&
            kotlin.math.abs(ux - dx) < 10 && kotlin.math.abs(uy - dy) < 10
}
