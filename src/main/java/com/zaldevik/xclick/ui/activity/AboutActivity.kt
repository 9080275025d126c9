/*
 * Builds the about screen. The back icon closes it, and the version label shows the app version
 * read locally. The registration-number label shows the filing code from the advert config and,
 * when tapped, opens the matching URL in the library's web page activity.
 */
package com.zaldevik.xclick.ui.activity

import com.zaldevik.xclick.databinding.ActivityAboutBinding
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.MyUtil
import com.zaldevik.xclick.setAgreementLink
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity
import com.thl.thl_advertlibrary.config.AdvertConfig

class AboutActivity : BaseActivity<ActivityAboutBinding>() {


    override fun initView() {
        binding.apply {
            titleBar.iconStart.setOnClickListener {
                this@AboutActivity.finish()
            }
            tvAppVersion.text = "当前版本 v${MyUtil.getAPPLocalVersion(this@AboutActivity)}"
            tvRegisterationNumber.text = AdvertConfig.freeTimeModel.f_BeianCode
            tvRegisterationNumber.setOnClickListener {
                Fhad_WebPageActivity.openActivity(this@AboutActivity,AdvertConfig.freeTimeModel.f_BeianUrl,"备案网址")
            }
            //app用户协议和隐私协议
            setAgreementLink(binding.tvAgreement,this@AboutActivity)
        }

    }
}
