package com.zaldevik.xclick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.AccCloseEvent
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.util.CrashHandler
import com.zaldevik.xclick.ui.fragment.CountDownFragment
import com.zaldevik.xclick.ui.fragment.InstructionFragment
import com.zaldevik.xclick.ui.fragment.MainFragment1
import com.zaldevik.xclick.ui.fragment.MainFragment2
import com.zaldevik.xclick.ui.fragment.MainFragment4
import com.zaldevik.xclick.widget.ClickItem
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() {
        AutoClickService.instance = null
    }

    /** The launcher comes up, its crash handler registered, with five tabs, each showing its fragment; back leaves. */
    @Test
    fun fiveTabsAndBackLeaves() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app's start has its crash handler catch what nothing else does.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler())
        val tabs = activity.binding.tl
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.title_bar).text.toString()
        }
        assertEquals(listOf("首页", "悬浮时间", "倒计时", "操作指南", "个人中心"), titles)
        // Each tab's icon is centred in its cell of the bar.
        val cell = tabs.getTabAt(0)!!.view
        val icon = cell.findViewById<View>(R.id.icon)
        val (c, i) = IntArray(2).also(cell::getLocationOnScreen) to IntArray(2).also(icon::getLocationOnScreen)
        assertEquals(c[0] + cell.width / 2.0, i[0] + icon.width / 2.0, 1.0)
        val kinds = listOf(MainFragment1::class.java, MainFragment2::class.java, CountDownFragment::class.java,
            InstructionFragment::class.java, MainFragment4::class.java)
        for (i in kinds.indices) {
            tabs.getTabAt(i)!!.select()
            looper.idle()
            val shown = activity.supportFragmentManager.fragments.single { it.isResumed && it.userVisibleHint }
            assertEquals(kinds[i], shown.javaClass)
        }
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** The permission rows show the real state, refresh on return, an AccCloseEvent turns accessibility off, and the tip opens the guide. */
    @Test
    fun permissionRowsFollowTheSystem() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        looper.idle()
        val accessibility = activity.findViewById<ClickItem>(R.id.rv_accessibility)
        val overlay = activity.findViewById<ClickItem>(R.id.rv_float)
        val tip = activity.findViewById<View>(R.id.tv_permission_tip)
        assertEquals(listOf(false, false), listOf(accessibility.itemSwitch.isChecked, overlay.itemSwitch.isChecked))
        assertEquals("无障碍服务未开启", accessibility.itemTitle.text.toString())
        assertEquals(View.VISIBLE, tip.visibility)

        overlay.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(overlay.itemSwitch.isChecked)

        accessibility.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.intent.action)
        AutoClickService.instance = Robolectric.setupService(AutoClickService::class.java)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, Intent())
        assertTrue(accessibility.itemSwitch.isChecked)
        assertEquals("无障碍服务已开启", accessibility.itemTitle.text.toString())
        controller.pause().resume()
        assertEquals(View.GONE, tip.visibility)

        EventBus.getDefault().post(AccCloseEvent())
        looper.idle()
        assertFalse(accessibility.itemSwitch.isChecked)
        assertEquals(View.VISIBLE, tip.visibility)
        // The tip opens 操作指南, where the permission tutorials are.
        tip.performClick()
        assertEquals(3, activity.binding.vp.currentItem)
    }
}
