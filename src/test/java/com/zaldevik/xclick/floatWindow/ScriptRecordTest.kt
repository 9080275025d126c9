package com.zaldevik.xclick.floatWindow

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.connectService
import com.zaldevik.xclick.shownWindows
import com.zaldevik.xclick.bean.MyGesture
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.sql.SqliteHelper
import com.zaldevik.xclick.ui.activity.MainActivity
import com.zaldevik.xclick.ui.activity.SaveDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A script is recorded through the floating record menu, named and stored. */
@RunWith(RobolectricTestRunner::class)
class ScriptRecordTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val windows get() = shownWindows

    @Before
    fun setUp() {
        connectService()
    }

    @After
    fun tearDown() {
        windows.filterIsInstance<FloatRecordMenu>().forEach {
            it.timerClear()
            it.findViewById<View>(R.id.btn_close).performClick()
        }
        AutoClickService.instance = null
    }

    /** Touches down at `from` at time `at` (ms after t0), moves and lifts at `to` after `hold` ms. */
    private fun View.touch(t0: Long, at: Long, hold: Long, from: Pair<Float, Float>, to: Pair<Float, Float> = from) {
        val down = t0 + at
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from.first, from.second, 0))
        dispatchTouchEvent(MotionEvent.obtain(down, down + hold / 2, MotionEvent.ACTION_MOVE, to.first, to.second, 0))
        dispatchTouchEvent(MotionEvent.obtain(down, down + hold, MotionEvent.ACTION_UP, to.first, to.second, 0))
    }

    @Test
    fun recordedStepsAreSavedInOrderAndTheMenuFolds() {
        val controller = Robolectric.buildActivity(SaveDataActivity::class.java,
            Intent().putExtra("script_save_fragment", 1)).setup()
        val activity = controller.get()
        looper.idle()
        assertEquals(1, activity.binding.vp.currentItem)
        val list = activity.findViewById<RecyclerView>(R.id.script_list)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        looper.idle()
        val menu = windows.filterIsInstance<FloatRecordMenu>().single()
        val recorder = windows.filterIsInstance<FloatRecordWindow>().single()
        val dot = windows.filterIsInstance<FloatRecordHideMenu>().single()

        menu.findViewById<View>(R.id.btn_record).performClick()
        val t0 = SystemClock.uptimeMillis()
        assertEquals("录制中", menu.findViewById<TextView>(R.id.tv_record).text)
        assertEquals(View.VISIBLE, recorder.visibility)
        recorder.touch(t0, 500, 50, 100f to 200f)
        recorder.touch(t0, 1300, 800, 300f to 400f)
        recorder.touch(t0, 2800, 400, 100f to 500f, 400f to 500f)
        looper.idleFor(Duration.ofMillis(4300))
        menu.findViewById<View>(R.id.btn_back).performClick()
        assertEquals("已录制4步", recorder.findViewById<TextView>(R.id.step_num).text)
        assertTrue(shadowOf(AutoClickService.instance).globalActionsPerformed.isEmpty())

        menu.findViewById<View>(R.id.btn_record).performClick()
        assertEquals(View.GONE, recorder.visibility)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialog_save_btn_confirm).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.dialog_et_script).setText("脚本一")
        dialog.findViewById<View>(R.id.dialog_save_btn_confirm).performClick()
        assertFalse(dialog.isShowing)

        val script = SqliteHelper.getInstance(activity).queryAllScripts().single()
        assertEquals("脚本一", script.name)
        assertEquals(
            listOf(
                listOf(MyGesture.TYPE_CLICK, 500, 50, 100, 200, 100, 200),
                listOf(MyGesture.TYPE_LONG_PRESS, 750, 800, 300, 400, 300, 400),
                listOf(MyGesture.TYPE_SLIDE, 700, 400, 100, 500, 400, 500),
                listOf(MyGesture.TYPE_BACK, 1100, 10, 1, 1, 1, 1)
            ),
            script.gestures.map { listOf(it.type, it.timeBefore.toInt(), it.timeDuration.toInt(), it.x1, it.y1, it.x2, it.y2) })

        // Ten seconds without a touch fold the menu into the dot, which unfolds it.
        Thread.sleep(10_300)
        looper.idle()
        assertEquals(View.GONE, menu.visibility)
        assertEquals(View.VISIBLE, dot.visibility)
        dot.performClick()
        assertEquals(View.VISIBLE, menu.visibility)
        assertEquals(View.GONE, dot.visibility)

        menu.findViewById<View>(R.id.btn_save).performClick()
        assertEquals(1, returnTab)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        controller.pause().resume()
        assertEquals(2, list.adapter!!.itemCount)
        looper.idle()
        assertEquals("脚本一", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.save_data_name).text)
    }
}
