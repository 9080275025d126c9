package com.zaldevik.xclick.floatWindow

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.AccCloseEvent
import com.zaldevik.xclick.connectService
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.shownWindows
import com.zaldevik.xclick.bean.ClickSetting
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.ui.activity.SaveClickDataFragment
import com.zaldevik.xclick.util.goBack
import com.zaldevik.xclick.util.goHome
import com.zaldevik.xclick.util.goRecent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

/** A stored click setting runs from its row through the floating menu and AutoClickService. */
@RunWith(RobolectricTestRunner::class)
class ClickRunTest {
    private lateinit var service: AutoClickService
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val windows get() = shownWindows

    @Before
    fun setUp() {
        service = connectService()
    }

    @After
    fun tearDown() {
        windows.filterIsInstance<FloatClickMenu>().forEach { it.close() }
        AutoClickService.instance = null
    }

    /** Stores setting, lists it and taps its run button; returns the menu that shows. */
    private fun runFromList(setting: ClickSetting): FloatClickMenu {
        setting.save()
        val activity = hostFragment(SaveClickDataFragment())
        val list = activity.findViewById<RecyclerView>(R.id.rv_click_data)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_run).performClick()
        looper.idle()
        return windows.filterIsInstance<FloatClickMenu>().single()
    }

    private fun drag(view: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, 10f, 10f),
                Triple(MotionEvent.ACTION_MOVE, 10f + dx, 10f + dy), Triple(MotionEvent.ACTION_UP, 10f + dx, 10f + dy))) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        looper.idle()
    }

    private fun clickedPoints() = shadowOf(service).gesturesDispatched.map {
        val bounds = RectF()
        it.description().getStroke(0).path.computeBounds(bounds, true)
        bounds.left.toInt() to bounds.top.toInt()
    }

    @Test
    fun runCountsDownThenClicksThePointTimesAtTheInterval() {
        val menu = runFromList(ClickSetting(times = 3, interval = 100, startTime = 2000, name = "三连击"))
        val point = menu.point
        assertTrue(point in windows)
        assertEquals("3", point.findViewById<TextView>(R.id.tv_times).text.toString())
        drag(point, 40f, -30f)
        val target = point.mParams.x + point.width / 2 to point.mParams.y + point.height / 2

        menu.findViewById<View>(R.id.btn_start).performClick()
        looper.idle()
        val number = windows.filterIsInstance<FloatCountDownNumber>().single()
        assertEquals("2", number.tvNumber.text.toString())
        looper.idleFor(Duration.ofMillis(1900))
        assertTrue(clickedPoints().isEmpty())

        looper.idleFor(Duration.ofMillis(150))
        assertFalse(number in windows)
        assertEquals(listOf(target), clickedPoints())
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(List(3) { target }, clickedPoints())
        assertFalse(menu.isRunning)
        assertEquals("3", point.findViewById<TextView>(R.id.tv_times).text.toString())

        menu.findViewById<View>(R.id.btn_close).performClick()
        looper.idle()
        assertTrue(windows.none { it is FloatView || it is FloatCountDownNumber })
    }

    @Test
    fun clockedSettingWaitsInTheTimerUntilItsTime() {
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        val menu = runFromList(ClickSetting(isClocked = true, hour = at.get(Calendar.HOUR_OF_DAY),
                minute = at.get(Calendar.MINUTE), startTime = 0, name = "定时"))
        menu.findViewById<View>(R.id.btn_start).performClick()
        looper.idleFor(Duration.ofSeconds(60))
        assertTrue(windows.any { it is FloatClickTimer })
        assertTrue(clickedPoints().isEmpty())

        looper.idleFor(Duration.ofSeconds(70))
        assertEquals(1, clickedPoints().size)
        assertTrue(windows.none { it is FloatClickTimer })
    }

    @Test
    fun startWithoutTheServiceClicksNothing() {
        val menu = runFromList(ClickSetting(startTime = 0, name = "无服务"))
        AutoClickService.instance = null
        menu.findViewById<View>(R.id.btn_start).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(menu.isRunning)
        assertTrue(clickedPoints().isEmpty())
    }

    @Test
    fun nextTimeIsTodayOrTomorrow() {
        val now = Calendar.getInstance()
        val past = now.clone() as Calendar
        past.add(Calendar.MINUTE, -1)
        val next = getNextTime(past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE))
        assertTrue(next > now.timeInMillis && next - now.timeInMillis <= 24 * 3600_000L)
        val soon = now.clone() as Calendar
        soon.add(Calendar.MINUTE, 2)
        assertTrue(getNextTime(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE)) - now.timeInMillis <= 120_000L)
        assertEquals("08:05", getTimeStr(8, 5))
    }

    @Test
    fun globalActionsGoThroughTheServiceAndItsEndIsAnnounced() {
        assertTrue(goBack() && goHome() && goRecent())
        assertEquals(listOf(GLOBAL_ACTION_BACK, GLOBAL_ACTION_HOME, GLOBAL_ACTION_RECENTS), shadowOf(service).globalActionsPerformed)

        val events = mutableListOf<AccCloseEvent>()
        val listener = object {
            @Subscribe
            fun on(e: AccCloseEvent) { events += e }
        }
        EventBus.getDefault().register(listener)
        service.onDestroy()
        EventBus.getDefault().unregister(listener)
        assertFalse(AutoClickService.isStartAutoClickService())
        assertFalse(goBack())
        assertEquals(1, events.size)
    }
}
