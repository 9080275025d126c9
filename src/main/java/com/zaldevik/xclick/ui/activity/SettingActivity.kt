/*
 * Shows the settings screen. It wires the back, agreement, web-list, account-cancel and logout
 * items, and shows the logout and cancel rows only while a user is logged in. initView registers
 * with EventBus, attaches the click listeners and ends with refreshUI. Each LoginEvent re-runs
 * refreshUI, and onDestroy unregisters. Logout uses a callback that toasts and closes the screen
 * on success, while account cancellation first needs confirmation in a custom dialog.
 */
package com.zaldevik.xclick.ui.activity

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.ActivitySettingBinding
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.MyUtil
import com.thl.framework.event.LoginEvent
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.run {
            titleBar.iconStart.setOnClickListener {
                finish()
            }

            itemUserAgreement.setOnClickListener {
                MyUtil.startUserAgreementActivity(this@SettingActivity)
            }

            itemPrivacyAgreement.setOnClickListener {
                MyUtil.startPrivacyAgreementActivity(this@SettingActivity)
            }

            itemPersonalList.setOnClickListener {
                Fhad_WebPageActivity.openActivity(
                    this@SettingActivity,
                    "http://www.privacy.example/b3057cbc-c2c8-43cb-8d4d-0f9be643aeff.html",
                    "隐私收集清单"
                )
            }

            itemOthersList.setOnClickListener {
                Fhad_WebPageActivity.openActivity(
                    this@SettingActivity,
                    "http://www.privacy.example/4001cf4b-35ea-439e-b02c-85a8a0b1aaac.html",
                    "三方共享清单"
                )
            }

            itemCancelAccount.setOnClickListener {
                showDeleteAccountDialog(this@SettingActivity)
            }

            btnQuit.setOnClickListener {
                // Only onSuccess closes the activity; on failure the user stays on this screen and
                // sees a toast.
                HttpVipMethodUtils.logout(object : HttpVipMethodUtils.RequestCallback {
                    override fun onSuccess() {
                        "已退出".toast()
                        finish()
                    }

                    override fun onFailed() {
                        "退出账号失败".toast()
                    }

                })
            }
        }
        // Sets the starting visibility from the current login state; later changes arrive through
        // onEvent.
        refreshUI(binding)
    }

    /**
     * Inflates a two-button layout, fills in its title, HTML message and button labels, and hands
     * the view to MyUtil.getCommonAlertDialog; nothing is sent until confirm is tapped.
     */
    private fun showDeleteAccountDialog(ctx: Context) {
        val customView = LayoutInflater.from(ctx).inflate(R.layout.dialog_two_button_contrary, null)
        val customDialog = MyUtil.getCommonAlertDialog(ctx = ctx, customView = customView)
        val mTvTitle = customView.findViewById<TextView>(R.id.dialog_title)
        val mTvMessage = customView.findViewById<TextView>(R.id.dialog_message)
        val mBtnConfirm = customView.findViewById<TextView>(R.id.btn_confirm)
        val mBtnCancel = customView.findViewById<TextView>(R.id.btn_cancel)


        mTvTitle.setText("注销须知")
        val messageContent =
            "<p><font color ='#FFFFFF'>在您提交注销申请之前，请确认以下信息，以保证您的账号、财产安全。</font></p>" +
                    "<font color='#08C78F'><b>注销前提:</b></font><br/>" +
                    "<font color ='#FFFFFF'><b>1.账号处于安全状态</b></font><br/>账号为正常使用中，且未发生被封禁的限制<br/>" +
                    "<font color ='#FFFFFF'><b>2.会员已到期</b></font><br/>您购买的会员产品已到期<br/>" +
                    "<font color ='#FFFFFF'><b>3.提交成功后，账号会立即注销，请谨慎操作。</b></font>"
        // This two-argument overload needs API level 24 or higher.
        mTvMessage.text = Html.fromHtml(messageContent, Html.FROM_HTML_MODE_LEGACY)
        mBtnCancel.text = getString(R.string.btn_think_again)
        mBtnConfirm.text = getString(R.string.btn_sign_out_now)

        mBtnCancel.setOnClickListener {
            customDialog.dismiss()
        }

        mBtnConfirm.setOnClickListener {
            // The dialog is dismissed before the request starts. cancelAccount passes no callback,
            // so this dialog does nothing after the call.
            customDialog.dismiss()
            cancelAccount()
        }

        customDialog.show()
    }

    private fun cancelAccount() {
        HttpVipMethodUtils.destroyUser()
    }

    private fun refreshUI(binding: ActivitySettingBinding) {
        // Both rows follow one rule: VISIBLE when logged in and GONE otherwise, so they are never
        // shown apart.
        if (MyApplication.getContext().isLogin()) {
            binding.run {
                btnQuit.visibility = View.VISIBLE
                itemCancelAccount.visibility = View.VISIBLE
            }
        } else {
            binding.run {
                btnQuit.visibility = View.GONE
                itemCancelAccount.visibility = View.GONE
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so refreshUI can change view
     * visibility even if the event is posted from a worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        refreshUI(binding)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means the destroyed activity gets no more
        // LoginEvents.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
