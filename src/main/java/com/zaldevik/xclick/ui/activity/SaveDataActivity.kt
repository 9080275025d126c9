/*
 * Shows saved click data and saved scripts as two tabs in a pager, with tab titles taken from
 * string resources. The page to show comes from the script_save_fragment extra, both when the
 * activity is created and when a new intent reaches an existing instance.
 */
package com.zaldevik.xclick.ui.activity

import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zaldevik.xclick.R
import com.zaldevik.xclick.adapter.TabFragmentAdapter
import com.zaldevik.xclick.databinding.ActivitySaveNewBinding
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.ui.fragment.SaveScriptFragment

class SaveDataActivity : BaseActivity<ActivitySaveNewBinding>() {

    private lateinit var fragments: ArrayList<Fragment>
    /**
     * Holds tab titles by page position, in the same order as initFragments.
     */
    private val titles = intArrayOf(R.string.fragment_save_click, R.string.fragment_save_record)

    companion object {
        const val TAG = "SaveDataActivity"
    }

    override fun initView() {
        Log.i(TAG, "init")
        binding.apply {
            titleBar.iconStart.setOnClickListener {
                this@SaveDataActivity.finish()
            }
            // initFragments must run before the pager setup, because the lateinit list is read
            // immediately below.
            initFragments()
            vp.offscreenPageLimit = fragments.size
            vp.adapter = TabFragmentAdapter(supportFragmentManager, fragments)
            tl.setupWithViewPager(vp)
            for (i in titles.indices) {
                tl.getTabAt(i)!!.text = getString(titles[i])
            }
            // The listener only logs scroll and selection changes.
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    Log.i(TAG, "onPageScrolled,position:" + position)
                }

                override fun onPageSelected(position: Int) {
                    Log.i(TAG, "onPageSelected,position:" + position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    Log.i(TAG, "onPageScrollStateChanged,state:" + state)
                }
            })
        }
        showFragmentByIndex(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        Log.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // Switches the page for the new intent; getIntent() still returns the original one because
        // setIntent is not called.
        showFragmentByIndex(intent)
    }


    private fun showFragmentByIndex(intent: Intent?) {
        // A missing intent or extra selects page 0. ViewPager clamps out-of-range values, so 7
        // would show page 1.
        val index = intent?.getIntExtra("script_save_fragment", 0) ?: 0
        binding.vp.currentItem = index
    }

    private fun initFragments() {
        fragments = ArrayList()
        fragments.add(SaveClickDataFragment())
        fragments.add(SaveScriptFragment())
    }

}
