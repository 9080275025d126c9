package com.zaldevik.xclick.ui

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.dialog.UserRevokeDialog
import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils
import com.zaldevik.xclick.stub.VipServerStub
import com.zaldevik.xclick.ui.activity.AboutActivity
import com.zaldevik.xclick.ui.activity.ClickSettingActivity
import com.zaldevik.xclick.ui.activity.FeedbackActivity
import com.zaldevik.xclick.ui.activity.MainActivity
import com.zaldevik.xclick.ui.activity.SettingActivity
import com.zaldevik.xclick.ui.activity.VipActivity
import com.zaldevik.xclick.ui.fragment.MainFragment4
import com.zaldevik.xclick.widget.ClickItem
import com.zaldevik.xclick.waitUntil
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity
import com.thl.thl_advertlibrary.config.AdvertConfig
import com.thl.thl_advertlibrary.utils.ContactUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The personal centre, a stored login restored at the start, login, VIP and settings against the VIP server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreTest {
    private lateinit var server: VipServerStub
    private val controllers = mutableListOf<ActivityController<*>>()
    private val app get() = MyApplication.getContext()

    @Before
    fun setUp() {
        server = VipServerStub("127.0.0.1", 0)
        HttpVipMethodUtils.GENERAL_HOST = server.url
        HttpVipMethodUtils.SERVICE_HOST = server.url
        MyApplication.vipConfigs = null
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <T : android.app.Activity> start(controller: ActivityController<T>): T {
        controllers += controller
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun centre(): Pair<AppCompatActivity, MainFragment4> {
        val activity = start(Robolectric.buildActivity(AppCompatActivity::class.java))
        val fragment = MainFragment4()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun login(activity: android.app.Activity) {
        HttpVipMethodUtils.userLogin(activity, "wechat-test", "", "", "", null)
        waitUntil { app.isLogin }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun loginNeedsAgreementThenShowsTheUser() {
        val (_, fragment) = centre()
        val b = fragment.binding!!
        assertEquals("未登录", b.userName.text.toString())
        assertEquals(View.GONE, b.itemContact.visibility)

        b.btnLogin.performClick()
        dialogView(R.id.btn_wechat).performClick()
        assertEquals("请阅读并同意相关协议后再登录", toast())
        assertFalse(app.isLogin)

        dialogView(R.id.btn_read).performClick()
        dialogView(R.id.btn_wechat).performClick()
        waitUntil { toast() == "登录成功" }
        assertEquals("微信用户1", b.userName.text.toString())
        assertEquals(app.getString(R.string.vip_description), b.tvDate.text.toString())
        assertEquals(View.VISIBLE, b.itemContact.visibility)
        assertEquals(View.VISIBLE, b.itemFeedback.visibility)
    }

    @Test
    fun storedLoginComesBackOnTheNextStart() {
        val (_, fragment) = centre()
        fragment.binding!!.btnLogin.performClick()
        dialogView(R.id.btn_read).performClick()
        dialogView(R.id.btn_wechat).performClick()
        waitUntil { app.isLogin }
        server.setVip(app.mUser.user_id, false, "2030-01-01")
        // A new process: nobody in memory, the session only in the preferences.
        app.setLoginOut()
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        main.binding.vp.currentItem = 4
        waitUntil { app.isLogin }
        val centre = main.supportFragmentManager.fragments.filterIsInstance<MainFragment4>().single().binding!!
        assertEquals("微信用户1", centre.userName.text.toString())
        assertEquals("会员有效期至：2030-01-01", centre.tvDate.text.toString())
        val clickSetting = start(Robolectric.buildActivity(ClickSettingActivity::class.java))
        clickSetting.findViewById<ClickItem>(R.id.item_sound_switch).performClick()
        assertTrue(clickSetting.findViewById<ClickItem>(R.id.item_sound_switch).itemSwitch.isChecked)
    }

    @Test
    fun loginFailsWhenTheServerIsDown() {
        val (_, fragment) = centre()
        server.stop()
        fragment.binding!!.btnLogin.performClick()
        dialogView(R.id.btn_read).performClick()
        dialogView(R.id.btn_qq).performClick()
        waitUntil { toast() == "登录失败" }
        assertFalse(app.isLogin)
    }

    @Test
    fun vipListsPackagesAsksAgreementAndLoginAndOrdersUnpaid() {
        val vip = start(Robolectric.buildActivity(VipActivity::class.java))
        val b = vip.binding
        waitUntil { b.rvVipPackage.childCount == 3 }
        assertEquals("年度会员", (b.rvVipPackage.getChildAt(1).findViewById<TextView>(R.id.vip_type)).text)
        assertEquals("立即开通会员", b.btnVip.text.toString())
        assertTrue(b.itemWx.isSelected)
        b.itemZfb.performClick()
        assertTrue(b.itemZfb.isSelected && !b.itemWx.isSelected)

        b.btnVip.performClick()
        assertEquals("请阅读并同意相关协议后再登录", toast())
        b.choiceVip.isChecked = true
        b.btnVip.performClick()
        assertEquals("请先登录", toast())
        dialogView(R.id.btn_read).performClick()
        dialogView(R.id.btn_wechat).performClick()
        waitUntil { app.isLogin }

        b.rvVipPackage.getChildAt(1).performClick()
        b.btnVip.performClick()
        waitUntil { toast() == "支付失败" }
        assertEquals("2", server.orders.single()["config_id"])
        assertEquals("ali", server.orders.single()["pay_type"])
        assertFalse(isVip())
    }

    @Test
    fun configFailureShowsItsMessageAndCloses() {
        server.packages.clear()
        val vip = start(Robolectric.buildActivity(VipActivity::class.java))
        waitUntil { vip.isFinishing }
        assertEquals("支付参数获取失败", toast())
    }

    @Test
    fun vipUserSeesExpiryOrLifelongAndTheRenewText() {
        val (activity, fragment) = centre()
        login(activity)
        server.setVip(app.mUser.user_id, false, "2030-01-01")
        HttpVipMethodUtils.baseInfo()
        waitUntil { isVip() }
        assertEquals("会员有效期至：2030-01-01", fragment.binding!!.tvDate.text.toString())
        server.setVip(app.mUser.user_id, true, "")
        HttpVipMethodUtils.baseInfo()
        waitUntil { fragment.binding!!.tvDate.text.toString() == "会员有效期至：终身" }
        val vip = start(Robolectric.buildActivity(VipActivity::class.java))
        assertEquals("立即续费会员", vip.binding.btnVip.text.toString())
    }

    @Test
    fun contactAboutUpdateAndKeepAlive() {
        val (activity, fragment) = centre()
        login(activity)
        val b = fragment.binding!!
        val user = app.mUser
        b.itemContact.performClick()
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(Fhad_WebPageActivity::class.java.name, contact.component!!.className)
        assertEquals(ContactUtil.getContactUrl(activity, user.user_id, user.avatar, user.nickname, "连点器", "xiaomi"),
            contact.getStringExtra("url"))

        b.itemAbout.performClick()
        val about = start(Robolectric.buildActivity(AboutActivity::class.java, shadowOf(activity).nextStartedActivity))
        assertEquals("当前版本 v1.0.0", about.binding.tvAppVersion.text.toString())
        about.binding.tvRegisterationNumber.performClick()
        assertEquals(AdvertConfig.freeTimeModel.f_BeianUrl, shadowOf(about).nextStartedActivity.getStringExtra("url"))

        b.itemUpdate.performClick()
        assertEquals("已经是最新版本", toast())

        b.itemSurvive.performClick()
        dialogView(R.id.dialog_btn).performClick()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun feedbackChecksBothFieldsThenThanksAndCloses() {
        val feedback = start(Robolectric.buildActivity(FeedbackActivity::class.java))
        val b = feedback.binding
        b.btnCommit.performClick()
        assertEquals("请补充反馈内容", toast())
        b.etContent.setText("点击不准")
        b.btnCommit.performClick()
        assertEquals("请补充联系方式", toast())
        b.etAddress.setText("12345")
        b.btnCommit.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("提交成功", toast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun revokeAsksTwiceThenClearsTheData() {
        val (activity, fragment) = centre()
        fun confirm(message: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = fragment.childFragmentManager.fragments.filterIsInstance<UserRevokeDialog>().last()
            assertEquals(activity.getString(message), dialog.requireView().findViewById<TextView>(R.id.dialog_message).text)
            dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        }
        fragment.binding!!.itemRevokeAuthorization.performClick()
        confirm(R.string.revoke_content)
        val manager = shadowOf(activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        confirm(R.string.btn_continue_revoke)
        assertFalse(manager.isApplicationUserDataCleared)
        // Leaving the page while the clear waits does not stop it.
        controllers.removeAt(0).pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals("已清除用户数据", toast())
        assertTrue(manager.isApplicationUserDataCleared)
    }

    @Test
    fun settingsPagesCancelAccountAndLogout() {
        val setting = start(Robolectric.buildActivity(SettingActivity::class.java))
        val b = setting.binding
        assertEquals(View.GONE, b.btnQuit.visibility)
        b.itemUserAgreement.performClick()
        assertEquals("用户协议", shadowOf(setting).nextStartedActivity.getStringExtra("title"))
        b.itemOthersList.performClick()
        assertEquals("三方共享清单", shadowOf(setting).nextStartedActivity.getStringExtra("title"))

        login(setting)
        waitUntil { b.itemCancelAccount.visibility == View.VISIBLE }
        b.itemCancelAccount.performClick()
        dialogView(R.id.btn_confirm).performClick()
        waitUntil { toast() == "已注销" }
        assertFalse(app.isLogin)
        assertEquals(View.GONE, b.itemCancelAccount.visibility)

        login(setting)
        waitUntil { b.btnQuit.visibility == View.VISIBLE }
        b.btnQuit.performClick()
        waitUntil { setting.isFinishing }
        assertEquals("已退出", toast())
        assertFalse(app.isLogin)
    }
}
