/*
 * Acts as the main tab screen: a ViewPager2 holds two child pages whose tabs are built from the
 * parallel titles and icons arrays. Two rows show whether the accessibility service and the
 * overlay permission are on, open the matching system settings, and re-read their state when those
 * screens return. An AccCloseEvent posted on EventBus marks the accessibility row off. On resume,
 * a pending returnTab value picks the page once and is then cleared. A tip is shown while MyUtil
 * reports the permissions as not ready, and tapping it moves MainActivity's pager to its page 3.
 */
package com.zaldevik.xclick.ui.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.suoqingning.gcw.ui.AutoTab
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.AccCloseEvent
import com.zaldevik.xclick.databinding.FragmentMain1Binding
import com.zaldevik.xclick.floatWindow.returnTab
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.ui.activity.MainActivity
import com.zaldevik.xclick.ui.activity.SaveClickDataFragment
import com.zaldevik.xclick.ui.base.BaseFragment
import com.zaldevik.xclick.util.MyUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment1 : BaseFragment<FragmentMain1Binding>() {
    override fun initView() {
        Log.i("TTT", "MainFragment1 initView")
        // initView can run again while the registration lasts until onDestroy, and registering the
        // same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding!!.let { b ->
            initFragments()
            b.vp.adapter =
                object :
                    FragmentStateAdapter(childFragmentManager, lifecycle) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }

            // Each tab gets a custom view taken from titles and icons by position, so both arrays
            // must have one entry per page.
            mediator = TabLayoutMediator(b.tab, b.vp) { tab, position ->
                tab.customView = AutoTab(
                    requireActivity(),
                    getString(titles[position]),
                    icons[position]
                )
            }.apply { attach() }

            // 加载辅助功能状态
            val accessibilityLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // The result code is ignored; the state is read again from the service itself.
                    setAccessibilityState(b)
                }
            val overlayLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    setFloatWindowState(b)
                }
            // Sets the initial state of both rows before the user has opened either settings
            // screen.
            setAccessibilityState(b)
            setFloatWindowState(b)

            b.rvAccessibility.setOnClickListener {
                Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).apply {
                    accessibilityLauncher.launch(this)
                }
            }

            b.rvFloat.setOnClickListener {
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The package URI opens the overlay permission page for this app instead of
                    // the general list.
                    data = Uri.parse("package:${requireActivity().packageName}")
                    overlayLauncher.launch(this)
                }
            }
            b.tvPermissionTip.visibility =
                if (MyUtil.isPermissionReady(false))
                    View.GONE
                else
                    View.VISIBLE
            b.tvPermissionTip.setOnClickListener {
                (requireActivity() as MainActivity)
                    .binding.vp.currentItem = 3
            }
        }
    }

    override fun onResume() {
        Log.i("TTT", "f1    onResume")
        super.onResume()
        // Checked again on every resume, since permissions can change while the app is in the
        // background.
        binding!!.tvPermissionTip.visibility =
            if (MyUtil.isPermissionReady(false))
                View.GONE
            else
                View.VISIBLE
        // returnTab is a shared one-shot request: any value of 0 or more selects that page, and -1
        // marks it as used.
        if (returnTab >= 0) {
            binding!!.vp.currentItem = returnTab
            returnTab = -1
        }
    }

    private fun setFloatWindowState(b: FragmentMain1Binding) {
        val canDrawOverlays = Settings.canDrawOverlays(activity)
        b.rvFloat.apply {
            itemTitle.text =
                getString(if (canDrawOverlays) R.string.float_window_open else R.string.float_window_close)
            itemSwitch.isChecked = canDrawOverlays
        }

    }

    /**
     * isOpen defaults to asking the service, while the close event passes false to skip that
     * check.
     */
    private fun setAccessibilityState(
        b: FragmentMain1Binding,
        isOpen: Boolean = AutoClickService.isStartAutoClickService()
    ) {
        b.rvAccessibility.apply {
            itemTitle.text =
                getString(if (isOpen) R.string.accessibility_open else R.string.accessibility_close)
            itemSwitch.isChecked = isOpen
        }
    }

    override fun onDestroy() {
        // Unregisters in onDestroy to match the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccCloseEvent) {
        binding!!.let {
            setAccessibilityState(it, false)
            // The tip is shown without calling isPermissionReady, since losing the service already
            // means the permissions are incomplete.
            it.tvPermissionTip.visibility = View.VISIBLE
        }
    }

    /**
     * Assigned in initFragments on each initView, before the adapter can read it.
     */
    private lateinit var fragments: MutableList<Fragment>

    private var mediator: TabLayoutMediator? = null
    /**
     * titles and icons are parallel to fragments: index 0 is the click tab and index 1 is the
     * script tab.
     */
    private val titles: IntArray = intArrayOf(R.string.click_tab, R.string.script_tab)
    private val icons: IntArray = intArrayOf(R.mipmap.function_ic_zddj, R.mipmap.function_ic_zdjb)

    private fun initFragments() {
        fragments = ArrayList()
        fragments.add(SaveClickDataFragment())
        fragments.add(SaveScriptFragment())
    }

    companion object {
        private const val TAG = "MainFragment1"
    }
}
