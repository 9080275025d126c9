/*
 * Hosts the five main tabs and the ad and VIP wiring around them. initView registers for EventBus
 * login events, sets up ads, requests the VIP payment config and triggers a base-info request,
 * then builds the pager and its custom tabs; onDestroy unregisters. Non-VIP users may see an
 * interstitial on start and another on back press, where leaving is postponed until that ad is
 * dismissed or fails. A login event refreshes the bottom banner so it can reflect VIP status.
 */
package com.zaldevik.xclick.ui.activity

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.adapter.TabFragmentAdapter
import com.zaldevik.xclick.bean.TabBean
import com.zaldevik.xclick.custom.HomeIconView
import com.zaldevik.xclick.databinding.ActivityMainBinding
import com.zaldevik.xclick.floatWindow.returnTab
import com.zaldevik.xclick.initBannerView
import com.zaldevik.xclick.isCloseAd
import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.net.vip.BaseCallBack
import com.zaldevik.xclick.net.vip.BaseVipModel
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils
import com.zaldevik.xclick.net.vip.VipConfig
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.ui.fragment.CountDownFragment
import com.zaldevik.xclick.ui.fragment.InstructionFragment
import com.zaldevik.xclick.ui.fragment.MainFragment1
import com.zaldevik.xclick.ui.fragment.MainFragment2
import com.zaldevik.xclick.ui.fragment.MainFragment4
import com.thl.framework.event.LoginEvent
import com.thl.thl_advertlibrary.helper.NewInterstitialAdvertHelper
import com.thl.thl_advertlibrary.utils.AdvertUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Holds tab labels and icons by position. The order must match initFragments, because tab i
     * gets the view built from entry i.
     */
    private val tabBeanList: MutableList<TabBean> = mutableListOf(
        TabBean("首页", R.mipmap.tab_ic_home, R.mipmap.tab_ic_home_active),
        TabBean("悬浮时间", R.mipmap.tab_ic_xf, R.mipmap.tab_ic_xf_active),
        TabBean("倒计时", R.mipmap.tab_ic_time, R.mipmap.tab_ic_time_active),
        TabBean("操作指南", R.mipmap.tab_ic_zn, R.mipmap.tab_ic_zn_active),
        TabBean("个人中心", R.mipmap.tab_ic_set, R.mipmap.tab_ic_set_active)
    )
    private lateinit var fragments: ArrayList<Fragment>

    override fun initView() {
        Log.i("TTT", "MainActivity initView")
        //注册EventBus
        EventBus.getDefault().register(this)

        initAd()
        getConfigInfo()
        // A stored session (uid_of_login, token_of_login) logs back in; without one the server refuses.
        HttpVipMethodUtils.baseInfo()
        initFragments()
        binding.apply {
            // The limit equals the fragment count, so all five pages stay created while the user
            // switches tabs.
            vp.offscreenPageLimit = fragments.size
            vp.adapter = TabFragmentAdapter(supportFragmentManager, fragments)
            tl.setupWithViewPager(vp)
            //自定义tab
            for (i in tabBeanList.indices) {
                val view = HomeIconView(
                    this@MainActivity,
                    tabBeanList[i].title,
                    tabBeanList[i].selectedIconResId,
                    tabBeanList[i].unselectedIconResId
                )
                // The non-null assertion holds because setupWithViewPager creates one tab per
                // adapter page, which is five here and matches the five entries.
                tl.getTabAt(i)!!.customView = view
            }
        }
        Log.i("TTT", "MainActivity initView finish")
    }

    override fun onResume() {
        super.onResume()
        // Any non-negative returnTab value sends the user back to the home tab on every resume.
        if (returnTab >= 0) {
            binding.vp.currentItem = 0
        }
    }

    private fun initFragments() {
        Log.i("TTT", "initFragments")
        fragments = ArrayList()
        fragments.add(MainFragment1())
        fragments.add(MainFragment2())
        fragments.add(CountDownFragment())
        fragments.add(InstructionFragment())
        fragments.add(MainFragment4())
    }

    private fun getConfigInfo() {
        HttpVipMethodUtils.getConfig(object : BaseCallBack<BaseVipModel<List<VipConfig>>>() {
            override fun success(result: BaseVipModel<List<VipConfig>>) {
                // A null or empty list is routed to onFailed, so it is only logged and vipConfigs
                // keeps its previous value.
                if (result.data == null || result.data.isEmpty()) {
                    Log.i("TTT", "getConfig success,but result is null")
                    onFailed(Exception("支付参数获取失败"))
                    return
                }
                MyApplication.vipConfigs = result.data
            }

            override fun onFailed(e: Exception) {
                Log.e("TTT", "getConfig failed,error:" + e.message)
            }

        })
    }

    private fun initAd() {
        Log.i("TTT", "initAd")
        //vip用户不显示广告
        if (isVip()) {
            isCloseAd()
        }
        // The interstitial is requested only when an advert is configured for the mainadmulti
        // location.
        val multiInteractionInfo = AdvertUtils.searchFirstAdvertByLocation("mainadmulti")
        if (multiInteractionInfo != null) {
            initNewInteractionAdData("mainadmulti")
        }

        // The banner call runs whether or not the user is VIP, and onEvent repeats it after a
        // login.
        initBannerView(this, binding.rlBottom, "neirong5")
    }

    /**
     * 新互动广告
     */
    fun initNewInteractionAdData(key: String?) {
        // Returns early for VIP users, so no ad is loaded even when this method is called
        // directly.
        if (isVip()) {
            return
        }
        // The helper gets the activity through a WeakReference, so it does not keep the activity
        // from being collected.
        val weakReference = WeakReference<AppCompatActivity>(this)
        val newInterstitialAdvertHelper = NewInterstitialAdvertHelper(weakReference, key)
        newInterstitialAdvertHelper.loadNewInterstitialAd()
    }

    override fun onBackPressed() {
        //vip用户不显示广告
        if (isVip()) {
            super.onBackPressed()
            return
        }
        val multiInteractionInfo = AdvertUtils.searchFirstAdvertByLocation("quitmulti")
        if (multiInteractionInfo != null) {
            // Back navigation is deferred here: the real onBackPressed runs from the callback once
            // the quit ad is dismissed or reports an error.
            val newInterstitialAdvertHelper = NewInterstitialAdvertHelper(WeakReference<AppCompatActivity>(this), "quitmulti")
            newInterstitialAdvertHelper.callback = object : NewInterstitialAdvertHelper.OnAdvertCallback {
                override fun onDismiss() {

                    super@MainActivity.onBackPressed()
                }

                override fun onError(code: Int, msg: String) {
                    super@MainActivity.onBackPressed()
                }
            }
            newInterstitialAdvertHelper.loadNewInterstitialAd()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 监听登录信息，vip时隐藏广告
     */
    //订阅event事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        // The subscription mode runs this on the main thread, so the banner layout can be changed
        // directly.
        isCloseAd()
        Log.i("TTT", "rlBottom vip:" + isVip())
        initBannerView(this, binding.rlBottom, "neirong5")

    }


    override fun onDestroy() {
        super.onDestroy()
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
