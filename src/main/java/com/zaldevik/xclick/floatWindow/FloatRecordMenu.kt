/*
 * Floating recording control panel, anchored bottom-right, that drives gesture recording through
 * its FloatRecordWindow and collapses into a FloatRecordHideMenu dot. show() adds all three
 * windows and arms a 10 second fold timer. Touching the panel cancels that timer and releasing
 * restarts it; the fold button or the timer swaps the panel for the dot. isStart decides whether
 * back, home and recent are recorded or performed at once, and stopping a recording that has
 * gestures opens the save dialog.
 */
package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.zaldevik.xclick.R
import com.zaldevik.xclick.dialog.SaveScriptDialog
import com.zaldevik.xclick.ui.activity.MainActivity
import com.zaldevik.xclick.util.goBack
import com.zaldevik.xclick.util.goHome
import com.zaldevik.xclick.util.goRecent
import com.zaldevik.xclick.util.MyUtil

import java.util.Timer
import java.util.TimerTask

import kotlin.math.abs

class FloatRecordMenu(activity: Activity) : FloatView(activity), View.OnClickListener {
    private var isShow = false
    private val btnRecord: ImageView
    private val tvRecord: TextView
    private var floatRecordWindow: FloatRecordWindow
    private var floatRecordHideMenu: FloatRecordHideMenu
    /**
     * True while a recording is in progress; resetIcon clears it.
     */
    private var isStart = false
    /**
     * delayHide creates a new Timer each time because a cancelled Timer cannot schedule again.
     * timerClear needs this assigned, so delayHide must have run at least once first.
     */
    lateinit var timer: Timer
    private lateinit var task: TimerTask

    init {
        btnRecord = findViewById(R.id.btn_record)
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        val btnHome = findViewById<ImageView>(R.id.btn_home)
        val btnRecent = findViewById<ImageView>(R.id.btn_recent)
        val btnSave = findViewById<ImageView>(R.id.btn_save)
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        val btnFold = findViewById<ImageView>(R.id.btn_fold)
        tvRecord = findViewById(R.id.tv_record)
        btnRecord.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        btnHome.setOnClickListener(this)
        btnRecent.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        btnClose.setOnClickListener(this)
        btnFold.setOnClickListener(this)
        floatRecordWindow = FloatRecordWindow(activity)
        floatRecordHideMenu = FloatRecordHideMenu(activity, this)
        // The recording overlay stays hidden until the record button calls its show().
        floatRecordWindow.visibility = GONE
    }

    override fun initParams(): WindowManager.LayoutParams {
        val layoutParams = super.initParams()
        layoutParams.gravity=Gravity.END or Gravity.BOTTOM
        layoutParams.y=menuY
        return layoutParams
    }

    /**
     * cancel drops the pending fold task and purge clears it from the queue. This timer cannot be
     * reused afterwards.
     */
    fun timerClear() {
        timer.cancel()
        timer.purge()
    }

    /**
     * Lines the dot up with the panel's current height, then schedules fold after DELAY_TIME. The
     * task runs on a timer thread, so fold is posted to the UI thread, because views may only
     * change there.
     */
    fun delayHide() {
        Log.i(TAG, "delayHide")
        floatRecordHideMenu.mParams.y = mParams.y
        floatRecordHideMenu.updateLocation(mParams.x,mParams.y)
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {
                    fold()
                    timer.purge()
                }
            }
        }
        timer.schedule(task, DELAY_TIME)
    }

    /**
     * Hides the panel and shows the dot, which blinks only while isStart is true.
     */
    private fun fold() {
        visibility = GONE
        if (isStart) {
            floatRecordHideMenu.blink()
        } else {
            floatRecordHideMenu.stopBlink()
        }
        floatRecordHideMenu.visibility = VISIBLE
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        Log.i(TAG, "onTouch")
        // Any touch first cancels the pending fold, so the panel stays open during a drag;
        // ACTION_UP schedules a fresh one.
        timerClear()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dx = event.rawX.toInt()
                dy = event.rawY.toInt()
                touchStartTime = System.currentTimeMillis()

                currentRawX =event.rawX.toInt()
                currentRawY =event.rawY.toInt()
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = (event.rawY - currentRawY).toInt()
                currentRawY =event.rawY.toInt()
                // BOTTOM gravity makes y count up from the bottom, so moving the finger down 30 px
                // takes 30 off y and lowers the panel.
                updateLocation(mParams.x, mParams.y - dy)
                return true
            }
            MotionEvent.ACTION_UP -> {
                ux = event.rawX.toInt()
                uy = event.rawY.toInt()
                touchEndTime = System.currentTimeMillis()
                delayHide()
                // Tap test: a touch of 120 ms that moved 4 px returns false, so the touched
                // button's click listener still runs. A longer or wider gesture is consumed as a
                // drag.
                if ((touchEndTime - touchStartTime) < 300 && abs(ux - dx) < 10 && abs(
                        uy - dy
                    ) < 10
                ) {
                    //点击事件的处理
                    return false
                }
                return true
            }
        }
        return true
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_close -> {
                // Stops recording, drops the pending fold and removes all three windows. isShow
                // goes false so show() can add them again.
                resetIcon()
                timerClear()
                removeFloatWindow(floatRecordHideMenu)
                removeFloatWindow(this)
                removeFloatWindow(floatRecordWindow)
                isShow = false
            }
            R.id.btn_fold -> fold()
            // While recording, the navigation buttons are stored as steps in floatRecordWindow;
            // otherwise they act immediately.
            R.id.btn_back -> if (isStart) {
                floatRecordWindow.addBack()
            } else {
                goBack()
            }
            R.id.btn_home -> if (isStart) {
                floatRecordWindow.addHome()
            } else {
                goHome()
            }
            R.id.btn_recent -> if (isStart) {
                floatRecordWindow.addRecent()
            } else {
                goRecent()
            }
            R.id.btn_record -> {
                if (!isStart) {
                    //开始录制
                    isStart = true
                    btnRecord.setImageResource(R.mipmap.lzq_ic_stop)
                    tvRecord.text = activity.resources.getString(R.string.recording)
                    floatRecordWindow.show()
                } else {
                    //停止录制，并显示保存菜单
                    resetIcon()
                    // With no recorded gestures no dialog appears; resetIcon has already returned
                    // the panel to idle.
                    if (floatRecordWindow.gestures.isEmpty()){
                        return
                    }
                    showSaveScriptDialog()
                }
            }
            R.id.btn_save -> jumpSaveDataActivity()
        }
    }

    private fun showSaveScriptDialog() {
        SaveScriptDialog(activity, floatRecordWindow.gestures).show()
    }

    /**
     * Returns to idle: start icon, default label, green dot and hidden recording overlay. The
     * gestures list is left as it is.
     */
    private fun resetIcon() {
        isStart = false
        btnRecord.setImageResource(R.mipmap.lzq_ic_start)
        tvRecord.text = activity.resources.getString(R.string.record_text)
        floatRecordHideMenu.stopBlink()
        floatRecordWindow.visibility = GONE
    }

    /**
     * Adds the recording overlay first, then the panel, then the dot. The panel starts visible and
     * the dot hidden until the fold timer fires.
     */
    fun show() {
        if (isShow) {
            Toast.makeText(activity, "菜单已显示", Toast.LENGTH_SHORT).show()
            return
        }
        visibility = VISIBLE
        floatRecordHideMenu.visibility = GONE
        addFloatRecordWindow(activity, floatRecordWindow)
        addFloatWindow(activity, this)
        addFloatWindow(activity, floatRecordHideMenu)
        delayHide()
        isShow = true
    }

    /**
     * Opens MainActivity with returnTab set to 1. When the app is not in the foreground it goes
     * through a PendingIntent: immutable from Android 12, where a mutability flag is required, and
     * one-shot with FLAG_ACTIVITY_NEW_TASK before that. If sending fails, the activity is started
     * directly.
     */
    private fun jumpSaveDataActivity() {
        val runIntent=Intent(activity, MainActivity::class.java)
        returnTab = 1
        if (!MyUtil.isForeground()) {
            Log.i(TAG, "is not foreground")
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    activity,
                    0,
                    runIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                runIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                PendingIntent.getActivity(
                    activity,
                    0,
                    runIntent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
            try {
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                activity.startActivity(runIntent)
                e.printStackTrace()
            }
        } else {
            Log.i(TAG, "is foreground")
            activity.startActivity(runIntent)
        }
    }

    override fun getLayoutId(): Int = R.layout.float_record_menu

    companion object {
        private const val TAG = "FloatRecordMenu"
        /**
         * Idle time in milliseconds before the panel folds into the dot.
         */
        private const val DELAY_TIME = 10000L
    }

}
