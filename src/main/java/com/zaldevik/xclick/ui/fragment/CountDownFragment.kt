/*
 * Runs a countdown timer: the user picks a duration as hours, minutes and seconds, starts it, and
 * can pause, resume or cancel it. When the count runs out, the fragment opens the ringing screen.
 * The picker's callback stores the duration in timerLong, and start() schedules a one-second
 * java.util.Timer task that decrements it. The isStart flag is shared between the UI-thread
 * handlers and the timer thread: pause and continue only flip that flag while the task keeps
 * firing, and reset() cancels the Timer and replaces it with a fresh one. The name of the chosen
 * ringtone is read from preferences and shown in a label.
 */
package com.zaldevik.xclick.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.media.Ringtone
import android.util.Log
import android.view.Gravity
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.FragmentCountdownBinding
import com.zaldevik.xclick.getSystemRingTones
import com.zaldevik.xclick.systemRingtones
import com.zaldevik.xclick.ui.activity.VoiceChooseActivity
import com.zaldevik.xclick.ui.activity.VoiceNowActivity
import com.zaldevik.xclick.ui.base.BaseFragment
import com.zaldevik.xclick.util.DateUtil
import com.zaldevik.xclick.util.SPUtils
import com.zaldevik.xclick.util.ToastUtil
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class CountDownFragment : BaseFragment<FragmentCountdownBinding>() {
    /**
     * Time still to count, in milliseconds; 0 means nothing has been picked, or the count has
     * ended or been reset.
     */
    private var timerLong: Long = 0L   // 当前计时的时长
    /**
     * True while the count is running; the timer task skips its tick while this is false, which is
     * how pause works without cancelling the Timer.
     */
    private var isStart = false

    /**
     * Replaced whenever it is cancelled, because a cancelled java.util.Timer throws if asked to
     * schedule again.
     */
    private var timer = Timer()

    override fun initView() {
        binding?.let { binding ->
            binding.timerTimeBg.setOnClickListener { initPickerTime() }
            binding.timeVoiceChoose.setOnClickListener {
                val chooseIntent =
                    Intent(requireActivity(), VoiceChooseActivity::class.java)
                chooseIntent.putExtra("choose", 0)
                startActivity(chooseIntent)
            }
            binding.timerStart.setOnClickListener {
                // A zero duration cannot be started, so the user only gets a toast.
                if (timerLong == 0L) {
                    ToastUtil.showToastShort("无计时")
                    return@setOnClickListener
                }
                // The system ringtone list is loaded lazily on the first start, and its chosen
                // name is shown before the list is kept for later onResume refreshes.
                if (systemRingtones == null) {
                    val ringtones = getSystemRingTones(requireActivity())
                    refreshRingtoneText(ringtones)
                    systemRingtones = ringtones
                }
                start()
            }
            binding.timerCancel.setOnClickListener {
                reset()
            }
            binding.timerStop.setOnClickListener {
                Log.i("TTT", "timerStop")
                // The same button toggles: while running it pauses, and while paused it resumes.
                if (!isStart) {
                    continueTime()
                } else {
                    pause()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the saved ringtone index each time the screen returns, but only once the list
        // has been loaded by a first start.
        systemRingtones?.let {
            refreshRingtoneText(it)
        }
    }

    override fun onDestroyView() {
        // The count goes with its screen, so no tick reaches a view or an activity that is gone.
        timer.cancel()
        // A fresh Timer lets a later start() schedule again on a recreated view.
        timer = Timer()
        super.onDestroyView()
    }

    fun start() {
        isStart = true

        binding!!.let { binding ->
            binding.timerStart.visibility = View.GONE
            binding.rvTime.visibility = View.VISIBLE
            showStopTime(binding)
            // The task runs with no initial delay, so the first tick subtracts a second at once.
            // For example, 10000 ms shows 00:09 right away, then 00:08 one second later.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Paused ticks return before touching timerLong, so the remaining time is kept
                    // intact.
                    if (!isStart) {
                        return
                    }
                    timerLong -= 1000
                    if (timerLong >= 0) {
                        // TimerTask runs on the Timer's background thread, so the label update is
                        // posted to the UI thread.
                        requireActivity().runOnUiThread {
                            binding.timerTime.text = DateUtil.getNowTimeMinuteZero(timerLong, "hmsz").let {
                                // Formats once with "hmsz" only to read the part before the first
                                // colon; when that hour part is 0, the label is formatted again
                                // with "msz".
                                val hours = it.split(":")[0]
                                if (hours.toInt() == 0) {
                                    DateUtil.getNowTimeMinuteZero(timerLong, "msz")
                                } else {
                                    DateUtil.getNowTimeMinuteZero(timerLong, "hmsz")
                                }
                            }
                        }
                    }
                    // The count ends one tick after 0 is shown. For example, 2000 ms shows 1000,
                    // then 0, and the next tick reaches -1000, which resets the screen and opens
                    // VoiceNowActivity.
                    if (timerLong < 0) {
                        timerLong = 0L
                        // reset() cancels this Timer from inside its own task; the current run
                        // still finishes, so the activity start below still happens.
                        reset()
                        startActivity(Intent(requireActivity(), VoiceNowActivity::class.java))
                    }
                }

            }, 0, 1000)
        }
    }

    /**
     * Shows the current time plus the time left (timerLong). Picking 00:10:00 at 14:00:00 shows 14:10:00.
     */
    private fun showStopTime(binding: FragmentCountdownBinding) {
        binding.lvStopTime.visibility = View.VISIBLE
        // The end time is computed once here and is not updated on each tick, so it is hidden
        // while paused and recomputed by continueTime.
        binding.lvStopTime.text = DateUtil.getNowTimeMinute(System.currentTimeMillis() + timerLong, "hms")
    }

    private fun pause() {
        isStart = false
        // Hides the end time while paused, because that moment keeps slipping for as long as the
        // pause lasts.
        requireActivity().runOnUiThread {
            binding!!.let { binding ->
                binding.timerStop.setImageResource(R.mipmap.time_ic_continue)
                binding.lvStopTime.visibility = View.GONE
            }
        }
    }

    private fun continueTime() {
        isStart = true
        requireActivity().runOnUiThread {
            binding!!.let { binding ->
                binding.timerStop.setImageResource(R.mipmap.time_ic_stop)
                // Recomputes the end time from the current clock and the time left when the count
                // resumes.
                showStopTime(binding)
            }
        }
    }

    fun reset() {
        // Clearing the flag first makes any tick that is still queued a no-op before the Timer is
        // cancelled.
        isStart = false
        requireActivity().runOnUiThread {
            binding!!.let {
                it.timerStop.setImageResource(R.mipmap.time_ic_stop)
                it.rvTime.visibility = View.GONE
                it.timerStart.visibility = View.VISIBLE
                // The duration is cleared on the UI thread together with the labels, so a new
                // start needs a new pick.
                timerLong = 0L
                it.timerTime.text = getString(R.string.time_init_text)
                it.lvStopTime.text = getString(R.string.set_countdown)
                it.lvStopTime.visibility = View.VISIBLE
            }
        }
        timer.cancel()
        // A fresh Timer lets the next start() schedule again.
        timer = Timer()
    }

    private fun initPickerTime() {
        val pvTimer =
            TimePickerBuilder(requireActivity()) { date, _ ->
                timerLong = getTimeLongDate(date.time)
                binding!!.let { binding ->
                    if (date.hours == 0) {
                        binding.timerTime.text = DateUtil.getNowTimeMinute(date.time, "ms")
                    } else {
                        binding.timerTime.text = DateUtil.getNowTimeMinute(date.time, "hms")
                    }
                }
            }
                .apply {
                    val selectedDate = Calendar.getInstance()
                    // Calendar months are zero-based, so 1 is February; the start date only
                    // anchors a wheel on which the date columns are hidden.
                    selectedDate.set(1901, 1, 1, 0, 0, 0)
                    val startDate = Calendar.getInstance()
                    startDate.set(1901, 1, 1, 0, 0, 0)
                    val endDate = Calendar.getInstance()
                    endDate.set(2100, 12, 31, 0, 0, 0)
                    isDialog(false)
                        .setGravity(Gravity.BOTTOM)
                        .setDate(selectedDate) //初始日期
                        .setRangDate(startDate, endDate) //可选范围
                        .setType(booleanArrayOf(false, false, false, true, true, true))
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setTitleSize(20)
                        .setCancelColor(Color.parseColor("#50333333"))
                        .setSubmitColor(Color.parseColor("#333333"))
                        .isCyclic(true)
                        .setTitleText("")
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setOutSideCancelable(true)
                        .isCenterLabel(true)
                        .setDecorView(requireActivity().findViewById(android.R.id.content))
                        .setLayoutRes(R.layout.dialog_timer_select) { view ->
                            view.findViewById<View>(R.id.dialog_timer_select_ok)
                                .setOnClickListener {
                                    // the picker stores itself as the tag of its container
                                    (view.tag as TimePickerView).apply {
                                        // returnData fires the builder's callback above, which
                                        // sets timerLong and the label, and the dialog is then
                                        // dismissed.
                                        returnData()
                                        dismiss()
                                    }
                                }
                        }
                }
                .build()
        pvTimer.show()
        // The custom OK button reads the picker from this tag; a click can only happen after show,
        // so the tag is already set by the time it is read.
        pvTimer.dialogContainerLayout.tag = pvTimer
    }

    /**
     * Turns a picked time of day into a duration in milliseconds by taking the same clock fields
     * on today's calendar and subtracting today's midnight. Leftover milliseconds in the Calendar
     * cancel out, so a pick of 01:02:03 gives 3,723,000.
     */
    private fun getTimeLongDate(mills: Long): Long {
        val now = DateUtil.getNowTimeMinute(mills, "hms")
        // Expects exactly three colon-separated integers from the "hms" format; any other shape
        // throws.
        val split = now.split(":")
        val hour = split[0].toInt()
        val minute = split[1].toInt()
        val second = split[2].toInt()

        val calendar: Calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = second
        val currTimeMillis: Long = calendar.timeInMillis

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0


        return currTimeMillis - calendar.timeInMillis
    }

    private fun refreshRingtoneText(ringtones: List<Ringtone>) {
        // The saved "voice_choose" index, defaulting to 0, must lie within the list; an empty list
        // or an index beyond its end throws.
        val choose = SPUtils.get(MyApplication.getContext(), "voice_choose", 0) as Int
        val ringtone = ringtones[choose]
        binding!!.ringtoneName.text = ringtone.getTitle(requireActivity())
    }

    companion object {
        private const val TAG = "MainFragment3"
    }
}
