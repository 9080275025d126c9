package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.FloatScriptTimerBinding
import com.zaldevik.xclick.util.DateUtil

/**
 * Shows a clocked script's name and time, the clock and the time left, and at hour:minute gives
 * way to the FloatScriptTip that runs the script it was made for (executeScript when it was made),
 * whatever executeScript is by then. release() cancels it.
 */
class FloatScriptTimer(val activity: Activity, name: String, hour: Int, minute: Int) : RelativeLayout(activity) {
    private val binding = FloatScriptTimerBinding.inflate(LayoutInflater.from(activity), this, true)
    private val handler = Handler(Looper.getMainLooper())
    private val script = executeScript

    init {
        binding.tvTaskName.text = activity.getString(R.string.click_setting_name, name)
        binding.tvTime.text = activity.getString(R.string.execute_time, getTimeStr(hour, minute))
        setTipColor(this, true)
        val wait = getNextTime(hour, minute) - System.currentTimeMillis()
        binding.chronometerCountdown.apply {
            isCountDown = true
            base = SystemClock.elapsedRealtime() + wait
            setOnChronometerTickListener { binding.currentTime.text = DateUtil.getNowTimeMinute() }
            start()
        }
        handler.postDelayed({
            release()
            executeScript = script
            addFloatScriptTip(activity, FloatScriptTip(activity))
        }, wait)
    }

    /** Cancels the wait and removes the timer. */
    fun release() {
        handler.removeCallbacksAndMessages(null)
        binding.chronometerCountdown.stop()
        removeFloatWindow(this)
        if (floatScriptTimer === this) floatScriptTimer = null
    }
}
