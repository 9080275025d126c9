package com.zaldevik.xclick.floatWindow

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.connectService
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.row
import com.zaldevik.xclick.shownWindows
import com.zaldevik.xclick.bean.MyGesture
import com.zaldevik.xclick.bean.MyScript
import com.zaldevik.xclick.net.vip.UserVipModel
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.sql.SqliteHelper
import com.zaldevik.xclick.ui.activity.VipActivity
import com.zaldevik.xclick.ui.fragment.SaveScriptFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** A stored script runs from its row through FloatExecuteMenu, for VIPs only. */
@RunWith(RobolectricTestRunner::class)
class ScriptExecuteTest {
    private lateinit var service: AutoClickService
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val windows get() = shownWindows

    @Before
    fun setUp() {
        service = connectService()
    }

    @After
    fun tearDown() {
        windows.filter { it is FloatView || it is FloatScriptTip || it is FloatScriptTimer }.forEach(::removeFloatWindow)
        floatScriptTimer = null
        AutoClickService.instance = null
        MyApplication.getContext().setLoginOut()
    }

    /** Stores script, lists it and taps its run button; returns the host and the menu shown. */
    private fun runFromList(script: MyScript): Pair<FragmentActivity, FloatExecuteMenu> {
        SqliteHelper.getInstance(MyApplication.getContext()).insertScript(script)
        val activity = hostFragment(SaveScriptFragment())
        activity.findViewById<RecyclerView>(R.id.script_list)
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_run).performClick()
        return activity to windows.filterIsInstance<FloatExecuteMenu>().single()
    }

    private fun becomeVip() =
        MyApplication.getContext().setLoginIn(Gson().fromJson("{\"is_vip\":1}", UserVipModel::class.java))

    /** Each dispatched stroke as its bounds and duration. */
    private fun strokes() = shadowOf(service).gesturesDispatched.map {
        val stroke = it.description().getStroke(0)
        val bounds = RectF().also { b -> stroke.path.computeBounds(b, true) }
        listOf(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt(), stroke.duration.toInt())
    }

    private fun tipText(id: Int) = windows.filterIsInstance<FloatScriptTip>().single().findViewById<TextView>(id).text.toString()

    @Test
    fun vipRunReplaysTheGesturesInOrderForEveryLoop() {
        val (host, menu) = runFromList(MyScript("三步", listOf(
            MyGesture(MyGesture.TYPE_CLICK, 100, 50, 100, 200, 100, 200),
            MyGesture(MyGesture.TYPE_SLIDE, 200, 300, 10, 20, 30, 40),
            MyGesture(MyGesture.TYPE_BACK, 100)), times = 2, startTime = 1000))

        menu.findViewById<View>(R.id.btn_execute).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        looper.idleFor(Duration.ofSeconds(5))
        assertTrue(menu in windows)
        assertTrue(windows.none { it is FloatScriptTip } && strokes().isEmpty())

        becomeVip()
        menu.findViewById<View>(R.id.btn_execute).performClick()
        looper.idle()
        assertFalse(menu in windows)
        assertEquals(listOf("1", "3", "2"), listOf(R.id.tv_number, R.id.tv_all_steps, R.id.tv_all_times).map(::tipText))
        looper.idleFor(Duration.ofMillis(1200))
        assertEquals(listOf(listOf(100, 200, 100, 200, 50)), strokes())
        assertEquals(listOf("1", "1"), listOf(R.id.tv_current_steps, R.id.tv_current_times).map(::tipText))

        looper.idleFor(Duration.ofMillis(2000))
        val click = listOf(100, 200, 100, 200, 50)
        val slide = listOf(10, 20, 30, 40, 300)
        assertEquals(listOf(click, slide, click, slide), strokes())
        assertEquals(listOf(GLOBAL_ACTION_BACK, GLOBAL_ACTION_BACK), shadowOf(service).globalActionsPerformed)
        assertTrue(windows.none { it is FloatScriptTip })
    }

    @Test
    fun clockedScriptWaitsInTheTimerAndFinishStopsIt() {
        becomeVip()
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        val (_, menu) = runFromList(MyScript("定时", List(3) { MyGesture(MyGesture.TYPE_CLICK, 1000, 10, 5, 5, 5, 5) },
            isClocked = true, hour = at.get(Calendar.HOUR_OF_DAY), minute = at.get(Calendar.MINUTE)))
        menu.findViewById<View>(R.id.btn_execute).performClick()
        val timer = windows.filterIsInstance<FloatScriptTimer>().single()
        assertEquals(floatScriptTimer, timer)
        assertEquals("任务：定时", timer.findViewById<TextView>(R.id.tv_task_name).text)
        // Another script's menu, opened while this one waits, leaves the timer its own script.
        SqliteHelper.getInstance(MyApplication.getContext()).insertScript(MyScript("其他", listOf(MyGesture(MyGesture.TYPE_BACK, 100))))
        hostFragment(SaveScriptFragment()).findViewById<RecyclerView>(R.id.script_list).row(1, R.id.btn_run).performClick()
        assertEquals("其他", executeScript!!.name)
        val wait = getNextTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)) - System.currentTimeMillis()
        looper.idleFor(Duration.ofMillis(wait - 500))
        assertTrue(windows.none { it is FloatScriptTip } && strokes().isEmpty())

        looper.idleFor(Duration.ofMillis(2000))
        assertFalse(timer in windows)
        assertEquals(listOf(listOf(5, 5, 5, 5, 10)), strokes())
        windows.filterIsInstance<FloatScriptTip>().single().findViewById<View>(R.id.tv_finish).performClick()
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(1, strokes().size)
        assertTrue(windows.none { it is FloatScriptTip })
    }
}
