/*
 * Declares an activity bound to ActivityTestBinding whose initView has no working body.
 */
package com.zaldevik.xclick.ui.activity

import com.zaldevik.xclick.databinding.ActivityTestBinding
import com.zaldevik.xclick.ui.base.BaseActivity

class TestActivity : BaseActivity<ActivityTestBinding>() {
    override fun initView() {
        TODO("Not yet implemented")
    }
}
