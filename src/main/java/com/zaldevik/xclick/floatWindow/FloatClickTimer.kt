/*
 * Floating overlay that shows a scheduled task's name and run time and counts down to the next run
 * at the given hour and minute. The constructor fills both labels and starts the countdown.
 * updateTime later rewrites the time label and moves the countdown target without restarting the
 * chronometer.
 */
package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.RelativeLayout
import android.widget.TextView

import com.zaldevik.xclick.R

//定时Toast
class FloatClickTimer(val activity: Activity,taskName:String, hour: Int, minute: Int) : RelativeLayout(activity) {

    private var mParams:WindowManager.LayoutParams
    private val tvTaskName: TextView
    private val tvTime:TextView
    private val chronometerCountdown:Chronometer


    init {
        mParams = initParams()
        LayoutInflater.from(context).inflate(layoutId, this,true)
        tvTaskName=findViewById(R.id.tv_task_name)
        tvTime=findViewById(R.id.tv_time)
        chronometerCountdown=findViewById(R.id.chronometer_countdown)

        tvTaskName.text=activity.resources.getString(R.string.click_setting_name, taskName)
        tvTime.text=activity.resources.getString(R.string.execute_time, getTimeStr(hour,minute))
        setTipColor(this,false)

        // Wall-clock gap to the next run. If getNextTime returns a moment 30 minutes ahead, this
        // is 1,800,000 ms.
        val countdownTime=getNextTime(hour,minute)-System.currentTimeMillis()
        chronometerCountdown.isCountDown=true
        // A countdown Chronometer shows base minus elapsedRealtime. Adding the wall-clock gap to
        // the current elapsedRealtime makes it reach 00:00 at the run time, so a 1,800,000 ms gap
        // starts at 30:00.
        chronometerCountdown.base = SystemClock.elapsedRealtime()+countdownTime
        chronometerCountdown.start()
    }

    fun updateTime(hour: Int, minute: Int){
        tvTime.text=activity.resources.getString(R.string.execute_time, getTimeStr(hour,minute))
        // Uses the same base formula as the constructor. The chronometer is already running, so
        // only its target shifts.
        chronometerCountdown.base = SystemClock.elapsedRealtime()+getNextTime(hour,minute)-System.currentTimeMillis()
    }

    fun initParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().setFullScreen(false).setFloatBase()
    }

    private val layoutId: Int
        get() = R.layout.float_click_timer
}
