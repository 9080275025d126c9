package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zaldevik.xclick.bean.MyGesture
import com.zaldevik.xclick.bean.MyScript
import com.zaldevik.xclick.databinding.FloatScriptTipBinding
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.util.DateUtil

/**
 * Runs executeScript from when it is made: counts the script's startTime delay down, then has
 * AutoClickService perform its gestures `times` times, each after its timeBefore and lasting its
 * timeDuration. It shows the current and total steps and loops, the clock and the time it has
 * run, in the script tip colour; finish, the end of the last loop or a missing service removes it.
 */
class FloatScriptTip(val activity: Activity) : RelativeLayout(activity) {
    private val binding = FloatScriptTipBinding.inflate(LayoutInflater.from(activity), this, true)
    private val script: MyScript = executeScript!!
    private val handler = Handler(Looper.getMainLooper())
    private var loop = 0

    init {
        setTipColor(binding.scriptTip, true)
        binding.tvAllSteps.text = script.gestures.size.toString()
        binding.tvAllTimes.text = script.times.toString()
        binding.tvCurrentSteps.text = "0"
        binding.tvCurrentTimes.text = "0"
        binding.tvFinish.setOnClickListener { finish() }
        binding.chronometerNow.setOnChronometerTickListener { it.text = DateUtil.getNowTimeMinute() }
        binding.chronometerNow.start()
        var left = ((script.startTime + 999) / 1000).toInt()
        handler.post(object : Runnable {
            override fun run() {
                if (left <= 0) {
                    binding.tvNumber.visibility = View.GONE
                    binding.chronometerExecute.base = SystemClock.elapsedRealtime()
                    binding.chronometerExecute.start()
                    return nextLoop()
                }
                binding.tvNumber.text = left.toString()
                left--
                handler.postDelayed(this, 1000)
            }
        })
    }

    private fun nextLoop() {
        if (loop >= script.times) return finish()
        loop++
        binding.tvCurrentTimes.text = loop.toString()
        step(script.gestures, 0)
    }

    /** Performs gestures[index] after its timeBefore, and goes on once it has lasted its timeDuration. */
    private fun step(gestures: List<MyGesture>, index: Int) {
        if (index >= gestures.size) return nextLoop()
        val gesture = gestures[index]
        handler.postDelayed({
            val service = AutoClickService.instance ?: return@postDelayed finish()
            service.perform(gesture)
            binding.tvCurrentSteps.text = (index + 1).toString()
            handler.postDelayed({ step(gestures, index + 1) }, gesture.timeDuration)
        }, gesture.timeBefore)
    }

    /** Stops the run and removes the tip. */
    fun finish() {
        handler.removeCallbacksAndMessages(null)
        binding.chronometerExecute.stop()
        binding.chronometerNow.stop()
        removeFloatWindow(this)
    }
}
