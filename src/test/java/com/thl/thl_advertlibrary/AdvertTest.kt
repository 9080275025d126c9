package com.thl.thl_advertlibrary

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.Gson
import com.thl.thl_advertlibrary.config.TTAdConfigManager
import com.thl.thl_advertlibrary.helper.FeedAdvertHelper2
import com.thl.thl_advertlibrary.helper.NewInterstitialAdvertHelper
import com.thl.thl_advertlibrary.helper.TTAdVideoStreamHelper
import com.thl.thl_advertlibrary.network.bean.AdvertModel
import com.thl.thl_advertlibrary.utils.AdvertUtils
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.initBannerView
import com.zaldevik.xclick.isCloseAd
import com.zaldevik.xclick.net.vip.UserVipModel
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvertTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val feedListener = object : FeedAdvertHelper2.TTAdVideoListener {
        override fun onAdsData(data: List<TTNativeExpressAd>) { events += "ads" }
        override fun onSkip() { events += "skip" }
        override fun onNetworkError() { events += "network" }
    }
    private val streamListener = object : TTAdVideoStreamHelper.TTAdVideoListener {
        override fun onAdsData(data: List<TTNativeExpressAd>) { events += "ads" }
        override fun onSkip() { events += "skip" }
        override fun onNetworkError() { events += "network" }
    }

    @After
    fun tearDown() {
        AdvertUtils.advertList.clear()
        MyApplication.getContext().setLoginOut()
    }

    private fun runAll(banner: FrameLayout) {
        initBannerView(activity, banner, "neirong5")
        val interstitial = NewInterstitialAdvertHelper(WeakReference(activity), "mainadmulti")
        interstitial.callback = object : NewInterstitialAdvertHelper.OnAdvertCallback {
            override fun onDismiss() { events += "dismiss" }
            override fun onError(code: Int, msg: String) { events += "error" }
        }
        interstitial.loadNewInterstitialAd()
        FeedAdvertHelper2(activity).showAdvertModel(360f, feedListener)
        TTAdVideoStreamHelper<Any>(activity).showAdvertModel(activity, streamListener)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** With no advert configured every path skips; configured ones run through the SDK, which serves none. */
    @Test
    fun advertPathsSkipOrFailThroughTheSdk() {
        val banner = FrameLayout(activity)
        runAll(banner)
        assertEquals(View.GONE, banner.visibility)
        assertEquals(listOf("error", "skip", "skip"), events)

        events.clear()
        for (location in listOf("neirong5", "mainadmulti", "flow", "drawflow")) {
            AdvertUtils.advertList.add(AdvertModel(location, 9, "5001", "9001"))
        }
        runAll(banner)
        assertTrue(TTAdConfigManager.isSdkReady())
        assertEquals(View.GONE, banner.visibility)
        assertEquals(listOf("error", "skip", "skip"), events)
    }

    /** A VIP closes every advert; a failed SDK start skips. */
    @Test
    fun vipClosesAdvertsAndFailedStartSkips() {
        AdvertUtils.advertList.add(AdvertModel("neirong5", 9, "", "9001"))
        MyApplication.getContext().setLoginIn(Gson().fromJson("{\"is_vip\":1}", UserVipModel::class.java))
        assertTrue(isCloseAd())
        assertNull(AdvertUtils.searchFirstAdvertByLocation("neirong5"))
        MyApplication.getContext().setLoginOut()
        assertFalse(isCloseAd())

        val failed = mutableListOf<Int>()
        TTAdConfigManager.init(activity, "", object : TTAdConfigManager.OnSdkReadyListener {
            override fun onFail(code: Int, msg: String?) { failed += code }
            override fun onReady(manager: com.bytedance.sdk.openadsdk.TTAdManager?) { failed += 0 }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, failed.size)
    }
}
