package com.zaldevik.xclick.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.MyGesture
import com.zaldevik.xclick.bean.MyScript
import com.zaldevik.xclick.floatWindow.executeScript
import com.zaldevik.xclick.floatWindow.getTimeStr
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.row
import com.zaldevik.xclick.net.vip.UserVipModel
import com.zaldevik.xclick.sql.SqliteHelper
import com.zaldevik.xclick.ui.fragment.SaveScriptFragment
import com.zaldevik.xclick.widget.ClickItem
import com.tbruyelle.rxpermissions2.RxPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Stored scripts are listed, edited in ScriptSettingActivity and deleted. */
@RunWith(RobolectricTestRunner::class)
class ScriptSettingTest {

    @After
    fun logOut() {
        MyApplication.getContext().setLoginOut()
    }

    private fun list(): Pair<FragmentActivity, RecyclerView> {
        val activity = hostFragment(SaveScriptFragment())
        return activity to activity.findViewById(R.id.script_list)
    }

    /** Opens the dialog of row id and confirms input; returns what the field showed. */
    private fun ScriptSettingActivity.type(id: Int, input: String): String {
        findViewById<ClickItem>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.dialog_et)
        field.setText(input)
        val shown = field.text.toString()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        return shown
    }

    @Test
    fun scriptIsEditedOnItsScreenSavedOnPauseAndDeleted() {
        val helper = SqliteHelper.getInstance(MyApplication.getContext())
        helper.insertScript(MyScript("原名", listOf(MyGesture(MyGesture.TYPE_CLICK, 100), MyGesture(MyGesture.TYPE_HOME, 50))))
        val (host, rv) = list()
        assertEquals("原名", (rv.row(0, R.id.save_data_name) as TextView).text)
        rv.row(0, R.id.btn_edit).performClick()
        val controller = Robolectric.buildActivity(ScriptSettingActivity::class.java,
            shadowOf(host).nextStartedActivity).setup()
        val screen = controller.get()

        assertEquals("新名", screen.type(R.id.item_name, "新名"))
        assertEquals("60", screen.type(R.id.item_delay, "75"))
        // Loop count and clock are for VIPs: others are sent to VipActivity and nothing changes.
        for (id in listOf(R.id.item_times, R.id.item_time_switch)) {
            screen.findViewById<ClickItem>(id).performClick()
            assertEquals(VipActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        assertEquals("1次", screen.findViewById<ClickItem>(R.id.item_times).itemEndText.text)

        MyApplication.getContext().setLoginIn(Gson().fromJson("{\"is_vip\":1}", UserVipModel::class.java))
        // Without the exact-alarm grant, the denied request opens the system page that grants it.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        screen.findViewById<ClickItem>(R.id.item_time_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)
        (screen.fragmentManager.findFragmentByTag("RxPermissions") as RxPermissions.RequestFragment)
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.SCHEDULE_EXACT_ALARM), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(screen).nextStartedActivity.action)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertEquals("1000000000", screen.type(R.id.item_times, "20000000000"))
        assertEquals("1000000000次", screen.findViewById<ClickItem>(R.id.item_times).itemEndText.text)
        assertEquals("3", screen.type(R.id.item_times, "3"))
        screen.findViewById<ClickItem>(R.id.item_time_switch).performClick()
        assertTrue(screen.findViewById<ClickItem>(R.id.item_time_switch).itemSwitch.isChecked)
        val now = Calendar.getInstance()
        screen.findViewById<ClickItem>(R.id.item_time).performClick()
        screen.findViewById<View>(R.id.dialog_timer_select_ok).performClick()
        val time = getTimeStr(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        assertEquals(time, screen.findViewById<ClickItem>(R.id.item_time).itemEndText.text)
        controller.pause()

        val stored = helper.queryAllScripts().single()
        assertEquals(listOf("新名", 3, 60_000L, true, time),
            listOf(stored.name, stored.times, stored.startTime, stored.isClocked, getTimeStr(stored.hour, stored.minute)))
        assertEquals(listOf(MyGesture.TYPE_CLICK, MyGesture.TYPE_HOME), stored.gestures.map { it.type })
        assertEquals(stored.id, executeScript!!.id)

        val (_, shown) = list()
        assertEquals("新名", (shown.row(0, R.id.save_data_name) as TextView).text)
        shown.row(0, R.id.btn_delete).performClick()
        assertTrue(helper.queryAllScripts().isEmpty())
        assertEquals(1, shown.adapter!!.itemCount)
    }
}
