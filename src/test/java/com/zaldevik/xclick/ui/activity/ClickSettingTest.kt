package com.zaldevik.xclick.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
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
import com.zaldevik.xclick.bean.ClickSetting
import com.zaldevik.xclick.dialog.PermissionExplainDialog
import com.zaldevik.xclick.floatWindow.clickTipIsTransparent
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.row
import com.zaldevik.xclick.net.vip.UserVipModel
import com.zaldevik.xclick.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaldevik.xclick.widget.ClickItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** Click settings are added, listed, edited and deleted through the list and ClickSettingActivity. */
@RunWith(RobolectricTestRunner::class)
class ClickSettingTest {

    @After
    fun logOut() {
        MyApplication.getContext().setLoginOut()
    }

    private fun list(): Pair<FragmentActivity, RecyclerView> {
        val activity = hostFragment(SaveClickDataFragment())
        return activity to activity.findViewById(R.id.rv_click_data)
    }

    private fun open(intent: Intent): ActivityController<ClickSettingActivity> =
        Robolectric.buildActivity(ClickSettingActivity::class.java, intent).setup()

    private fun ClickSettingActivity.item(id: Int): ClickItem = findViewById(id)

    /** Opens the dialog of row id, types each of inputs and returns what the field shows after each. */
    private fun ClickSettingActivity.type(id: Int, vararg inputs: String, confirm: Boolean = true): List<String> {
        item(id).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.dialog_et)
        val shown = inputs.map { field.setText(it); field.text.toString() }
        if (confirm) dialog.findViewById<View>(R.id.btn_confirm).performClick()
        return shown
    }

    private val ClickItem.end get() = itemEndText.text.toString()

    @Test
    fun addedSettingKeepsItsBoundsIsNamedAndListed() {
        val (host, rv) = list()
        assertEquals(1, rv.adapter!!.itemCount)
        rv.row(0).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ClickSettingActivity::class.java.name, intent.component!!.className)

        val controller = open(intent)
        val screen = controller.get()
        assertEquals(listOf("1", "1000000000", "5"), screen.type(R.id.item_times, "0", "20000000000", "5"))
        assertEquals(listOf("1", "20"), screen.type(R.id.item_interval, "0", "20"))
        assertEquals(listOf("60"), screen.type(R.id.item_delay, "75"))
        assertEquals("5次", screen.item(R.id.item_times).end)
        assertEquals("60秒", screen.item(R.id.item_delay).end)

        // Unnamed, back asks for a name in the save dialog instead of leaving.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        assertEquals("保存", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(screen.isFinishing)
        controller.pause()
        assertTrue(LitePal.findAll(ClickSetting::class.java).isEmpty())

        val second = open(intent)
        second.get().item(R.id.item_name_switch).performClick()
        second.get().type(R.id.item_times, "10")
        assertEquals("点击10次，间隔50毫秒", second.get().item(R.id.item_name).end)
        second.get().onBackPressed()
        second.pause()
        val stored = LitePal.findAll(ClickSetting::class.java).single()
        assertEquals("点击10次，间隔50毫秒" to 10, stored.name to stored.times)

        val (_, shown) = list()
        assertEquals(2, shown.adapter!!.itemCount)
        assertEquals(stored.name, (shown.row(0, R.id.save_data_name) as TextView).text)
    }

    @Test
    fun editUpdatesTheRowAndDeleteRemovesIt() {
        ClickSetting(times = 3, name = "旧").save()
        ClickSetting(times = 4, name = "留").save()
        val (host, rv) = list()
        rv.row(0, R.id.btn_edit).performClick()
        val intent = shadowOf(host).nextStartedActivity
        val edit = open(intent)
        edit.get().type(R.id.item_times, "8")
        edit.get().type(R.id.item_name, "新")
        edit.pause()
        val rows = LitePal.findAll(ClickSetting::class.java)
        assertEquals(listOf("新" to 8, "留" to 4), rows.map { it.name to it.times })

        // The tip's translucency is kept for the next start, which reads it back from the preferences.
        edit.get().item(R.id.item_trans_switch).performClick()
        clickTipIsTransparent = SPUtils[MyApplication.getContext(), "click_trans", false] as Boolean
        assertTrue(open(Intent()).get().item(R.id.item_trans_switch).itemSwitch.isChecked)
        clickTipIsTransparent = false

        val (_, shown) = list()
        shown.row(0, R.id.btn_delete).performClick()
        assertEquals(listOf("留"), LitePal.findAll(ClickSetting::class.java).map { it.name })
        assertEquals(2, shown.adapter!!.itemCount)
    }

    @Test
    fun clockAndSoundAreForVipsOnly() {
        val controller = open(Intent())
        val screen = controller.get()
        for (id in listOf(R.id.item_time_switch, R.id.item_sound_switch)) {
            screen.item(id).performClick()
            assertEquals(VipActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertFalse(screen.item(id).itemSwitch.isChecked)
        }

        MyApplication.getContext().setLoginIn(Gson().fromJson("{\"is_vip\":1}", UserVipModel::class.java))
        // Without the exact-alarm grant the clock asks for it under an explanation, which goes with the answer.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        screen.item(R.id.item_time_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val explain = ShadowDialog.getLatestDialog()
        assertTrue(explain is PermissionExplainDialog && explain.isShowing)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).nextStartedActivity.action)
        // A device denies it, as no runtime request grants it, so the system page that grants it opens.
        (screen.fragmentManager.findFragmentByTag("RxPermissions") as RxPermissions.RequestFragment)
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.SCHEDULE_EXACT_ALARM), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(explain.isShowing)
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(screen).nextStartedActivity.action)
        assertFalse(screen.item(R.id.item_time_switch).itemSwitch.isChecked)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        screen.item(R.id.item_time_switch).performClick()
        assertTrue(screen.item(R.id.item_time_switch).itemSwitch.isChecked)
        screen.item(R.id.item_sound_switch).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.item(R.id.item_sound_switch).itemSwitch.isChecked)
        screen.type(R.id.item_name, "有声")
        // Picks the third sound in the list dialog.
        screen.item(R.id.item_sound).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val sounds = dialog.findViewById<RecyclerView>(R.id.choose_list)
        shadowOf(Looper.getMainLooper()).idle()
        sounds.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("音效3", screen.item(R.id.item_sound).end)
        controller.pause()
        val stored = LitePal.findAll(ClickSetting::class.java).single()
        assertTrue(stored.isSound)
        assertEquals(2, stored.soundId)
    }
}
