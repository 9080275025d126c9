/*
 * Collapsed form of the recording menu: a dot at the bottom-right that is green when idle and
 * blinks red while recording. Tapping it swaps back to the full menu at the dot's height and
 * restarts that menu's fold timer. Dragging moves it only vertically.
 */
package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.zaldevik.xclick.R

import kotlin.math.abs

/**
 * 录制菜单收起后显示的一个圆点，录制时红色闪烁
 */
class FloatRecordHideMenu(activity: Activity, floatRecordMenu: FloatRecordMenu) : FloatView(activity) {
    private val redDot: View

    init {
        redDot = findViewById(R.id.record_red_dot)
        redDot.setBackgroundResource(R.drawable.green_dot)
        // timerClear runs before delayHide so the old fold task is dropped and a fresh one is
        // scheduled.
        setOnClickListener{
            visibility = GONE
            floatRecordMenu.updateLocation(floatRecordMenu.mParams.x, mParams.y)
            floatRecordMenu.visibility = VISIBLE
            floatRecordMenu.timerClear()
            floatRecordMenu.delayHide()
        }
    }
    fun blink(){
        redDot.setBackgroundResource(R.drawable.red_dot)
        // Fades from opaque to invisible over 500 ms and back again, repeating until stopBlink
        // clears it.
        val alphaAnim = AlphaAnimation(1f, 0f)
        alphaAnim.duration=500
        alphaAnim.repeatMode=Animation.REVERSE
        alphaAnim.repeatCount=Animation.INFINITE
        redDot.startAnimation(alphaAnim)
    }
    fun stopBlink(){
        redDot.clearAnimation()
        redDot.setBackgroundResource(R.drawable.green_dot)
    }

    override fun initParams(): WindowManager.LayoutParams {
        val layoutParams=super.initParams()
        layoutParams.gravity=Gravity.END or Gravity.BOTTOM
        layoutParams.y=menuY
        return layoutParams
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN->{
                dx = event.rawX.toInt()
                dy = event.rawY.toInt()
                touchStartTime = System.currentTimeMillis()
                currentRawX = event.rawX.toInt()
                currentRawY = event.rawY.toInt()
                return false
            }
            MotionEvent.ACTION_MOVE->{
                // Only vertical moves are applied. BOTTOM gravity makes y count up from the bottom
                // edge, so a finger moving down 30 px lowers y by 30.
                val dy=(event.rawY- currentRawY).toInt()
                currentRawY = event.rawY.toInt()
                updateLocation(mParams.x, mParams.y - dy)
                return true
            }
            MotionEvent.ACTION_UP->{
                ux = event.rawX.toInt()
                uy = event.rawY.toInt()
                touchEndTime = System.currentTimeMillis()
                // A release within 300 ms that moved under 10 px on both axes counts as a tap.
                // Returning false lets the click listener run.
                if ((touchEndTime - touchStartTime) < 300 && abs(ux - dx) < 10 && abs(uy - dy) < 10) {
                    //点击事件的处理
                    return false
                }
                return true
            }
        }
        return true
    }


    override fun getLayoutId(): Int = R.layout.menu_hide_end
}
