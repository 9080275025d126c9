package com.zaldevik.xclick.ui.fragment

import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaldevik.xclick.R
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.systemRingtones
import com.zaldevik.xclick.ui.activity.VoiceChooseActivity
import com.zaldevik.xclick.ui.activity.VoiceNowActivity
import com.zaldevik.xclick.util.DateUtil
import com.zaldevik.xclick.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class CountDownFragmentTest {

    private fun tap(view: View, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, y, 0))
    }

    /** Pick 00:00:02, start, pause and continue (ending a second later); at the end the chosen ringtone rings until stopped. */
    @Test
    fun countdownEndsInTheChosenRingtone() {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val ringtones = {
            (1..2).map {
                val uri = Uri.parse("content://media/internal/audio/media/$it")
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
                RingtoneManager.getRingtone(app, uri)
            }
        }
        systemRingtones = ringtones()
        // The ringtone is chosen in VoiceChooseActivity: the second row.
        val choose = Robolectric.buildActivity(VoiceChooseActivity::class.java).setup().get()
        val rows = choose.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.voice_recycle)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.getChildAt(1).findViewById<View>(R.id.item_voice_rel).performClick()
        assertEquals(1, SPUtils[app, "voice_choose", 0])
        // Fresh ringtones, so only what the countdown's end plays is heard below.
        systemRingtones = ringtones()

        val fragment = CountDownFragment()
        val activity = hostFragment(fragment)
        val root = fragment.requireView()
        fun pickTwoSeconds() {
            root.findViewById<View>(R.id.timer_time_bg).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val second = activity.findViewById<View>(R.id.second)!!
            assertEquals(View.VISIBLE, second.visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.year).visibility)
            // Two taps on the row below the centre of the seconds wheel: 0 -> 2.
            repeat(2) { tap(second, second.height * 0.5f + second.height / 5f) }
            activity.findViewById<View>(R.id.dialog_timer_select_ok).performClick()
            assertEquals("00:02", root.findViewById<TextView>(R.id.timer_time).text.toString())
        }
        pickTwoSeconds()

        root.findViewById<View>(R.id.timer_start).performClick()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rv_time).visibility)
        Thread.sleep(500)
        root.findViewById<View>(R.id.timer_stop).performClick()
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        // Paused after the first second: the time does not run down.
        assertEquals(View.GONE, root.findViewById<View>(R.id.lv_stop_time).visibility)
        assertEquals("00:01", root.findViewById<TextView>(R.id.timer_time).text.toString())
        val before = System.currentTimeMillis()
        root.findViewById<View>(R.id.timer_stop).performClick()
        // Continued: it ends when the second left has run, whatever was picked.
        val ends = listOf(before, System.currentTimeMillis()).map { DateUtil.getNowTimeMinute(it + 1000, "hms") }
        assertTrue(root.findViewById<TextView>(R.id.lv_stop_time).text.toString() in ends)
        val started: Intent? = waitForStart(activity)
        assertEquals(VoiceNowActivity::class.java.name, started!!.component!!.className)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.timer_start).visibility)

        val now = Robolectric.buildActivity(VoiceNowActivity::class.java, started).setup().get()
        assertEquals(listOf(false, true), systemRingtones!!.map { it.isPlaying })
        now.findViewById<View>(R.id.now_stop).performClick()
        assertTrue(now.isFinishing)

        // Leaving the screen mid-count stops the count: nothing ticks into the screen that is gone.
        pickTwoSeconds()
        root.findViewById<View>(R.id.timer_start).performClick()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(waitForStart(activity))
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun waitForStart(activity: FragmentActivity): Intent? {
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }
}
