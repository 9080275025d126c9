/*
 * A profile-tab fragment that shows the user's avatar, name and VIP validity, or a login prompt,
 * and sends taps to other screens, to login, to the support page, to a battery-whitelist request
 * and to a two-step data-revocation flow. initView registers with EventBus and draws the header
 * once. Each LoginEvent redraws it through refreshUI on the main thread, and onDestroy
 * unregisters. The revoke flow chains two dialogs through the userRevokeDialog field, replacing
 * the instance at each step, and ends with a timed loading dialog before the app's user data is
 * cleared.
 */
package com.zaldevik.xclick.ui.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.isLifeLong
import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.databinding.FragmentMain4Binding
import com.zaldevik.xclick.dialog.UserRevokeDialog
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils
import com.zaldevik.xclick.ui.activity.AboutActivity
import com.zaldevik.xclick.ui.activity.FeedbackActivity
import com.zaldevik.xclick.ui.activity.SettingActivity
import com.zaldevik.xclick.ui.activity.VipActivity
import com.zaldevik.xclick.ui.base.BaseFragment
import com.zaldevik.xclick.util.BatteryOptimizationUtils
import com.zaldevik.xclick.util.MyUtil
import com.thl.framework.event.LoginEvent
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity
import com.thl.thl_advertlibrary.utils.ContactUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment4 : BaseFragment<FragmentMain4Binding>() {
    /**
     * Reassigned at each revoke step. Every listener dismisses whatever instance the field holds
     * when it fires, and that is the dialog currently shown, because each step assigns the field
     * before showing it.
     */
    private lateinit var userRevokeDialog: UserRevokeDialog
    private lateinit var loadingDialog: ProgressDialog
    override fun initView() {
        // Throws if binding is null, so initView depends on the binding having been created before
        // it runs.
        val binding = binding!!
        // Guarded so that a second initView call does not register again, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        refreshUI(binding)

        binding.btnLogin.setOnClickListener {
            // Taps are ignored once logged in. callBack only shows a toast; the header changes
            // only when a LoginEvent arrives and refreshUI runs.
            if (MyApplication.getContext().isLogin) return@setOnClickListener
            MyUtil.showLoginDialog(requireActivity(), callBack)
        }

        binding.btnVip.setOnClickListener {
            startActivity(Intent(requireActivity(), VipActivity::class.java))
        }

        binding.itemContact.setOnClickListener {
            jumpContact()
        }

        binding.itemAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }

        binding.itemUpdate.setOnClickListener {
            Toast.makeText(requireActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show()
        }
        binding.itemFeedback.setOnClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
        }
        binding.itemRevokeAuthorization.setOnClickListener {
            showUserRevokeDialog(requireActivity())
        }
        binding.itemSurvive.setOnClickListener {
            // If the app is not yet exempt from battery optimization, a dialog offers to request
            // it; otherwise a toast confirms it is already whitelisted.
            if (!BatteryOptimizationUtils.isIgnoringBatteryOptimizations(activity)) {
                showPowerDialog()
            } else {
                "已添加至省电白名单".toast()
            }
        }
        binding.itemSetting.setOnClickListener {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
    }

    private fun showUserRevokeDialog(context: Context) {
        var message = context.resources.getString(R.string.revoke_content)
        userRevokeDialog = UserRevokeDialog(message, true)
        if (userRevokeDialog.isAdded) {
            userRevokeDialog.dismiss()
        } else {
            userRevokeDialog.show(childFragmentManager, "")
        }
        // The listener is attached after show. Confirming opens a second confirmation dialog built
        // with the btn_continue_revoke text, and dismissing just closes this one.
        userRevokeDialog.setOnUserRevokeListener(object : UserRevokeDialog.OnUserRevokeDialogListener {
            override fun onConfirm() {
                userRevokeDialog.dismiss()
                message = resources.getString(R.string.btn_continue_revoke)
                userRevokeDialog = UserRevokeDialog(message, false)
                if (userRevokeDialog.isAdded) {
                    userRevokeDialog.dismiss()
                } else {
                    userRevokeDialog.show(childFragmentManager, "")
                }
                userRevokeDialog.setOnUserRevokeListener(object : UserRevokeDialog.OnUserRevokeDialogListener {
                    override fun onConfirm() {
                        userRevokeDialog.dismiss()
                        val activity = requireActivity()
                        // Stored in the field so the timer's onFinish, running 3 s later, can
                        // dismiss this exact dialog.
                        loadingDialog = ProgressDialog.show(
                            activity, "", "清除中，请稍后。。。")
                        // The 1000 ms tick does nothing; only onFinish matters, so the loading
                        // dialog stays up for 3 s before the clear runs. The activity is taken
                        // now, so the clear still runs if the fragment has gone by then.
                        object : CountDownTimer(3000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {
                                // A destroyed activity has already taken its dialogs off the
                                // screen, and dismissing one then throws.
                                if (!activity.isDestroyed) loadingDialog.dismiss()
                                Toast.makeText(activity, "已清除用户数据", Toast.LENGTH_SHORT).show()
                                // onFinish runs on the main thread, so this pause blocks it for
                                // 300 ms between the toast and the clear.
                                try {
                                    Thread.sleep(300)
                                } catch (e: InterruptedException) {
                                    e.printStackTrace()
                                }
                                // 清除数据
                                MyUtil.clearApplicationUserData(activity)
                            }
                        }.start()
                    }

                    // Cancelling the second dialog closes it and nothing is cleared.
                    override fun onDismiss() {
                        userRevokeDialog.dismiss()
                    }
                })
            }

            override fun onDismiss() {
                userRevokeDialog.dismiss()
            }
        })
    }

    private fun jumpContact() {
        // The support page URL is built from the current user's id, avatar and nickname plus the
        // app name and a fixed channel string. The contact item is only visible while logged in,
        // so mUser is read only from that state.
        Fhad_WebPageActivity.openActivity(requireActivity(), ContactUtil.getContactUrl(requireActivity(),
            MyApplication.getContext().mUser.user_id, MyApplication.getContext().mUser.avatar,
            MyApplication.getContext().mUser.nickname, getString(R.string.app_name), "xiaomi"), "在线客服")
    }

    private fun refreshUI(binding: FragmentMain4Binding) {
        // When logged in, the avatar loads circle-cropped and falls back to me_ic_account if the
        // load fails.
        if (MyApplication.getContext().isLogin()) {
            Glide.with(binding.userIcon)
                .load(MyApplication.getContext().mUser.avatar)
                .apply(RequestOptions().error(R.mipmap.me_ic_account))
                .circleCrop()
                .into(binding.userIcon)

            binding.userName.text = MyApplication.getContext().mUser.nickname
            Log.i("TTT_login", "mUser.nickName:" + MyApplication.getContext().mUser.nickname)
            // VIP users see validity_tip filled with "终身" when isLifeLong is true, and otherwise
            // with vip_expire_date. Non-VIP users see vip_description instead.
            if (isVip()) binding.tvDate.text = requireActivity().getString(R.string.validity_tip,
                if (isLifeLong(MyApplication.getContext().mUser)) "终身" else MyApplication.getContext().mUser.vip_expire_date)
            else binding.tvDate.text = getString(R.string.vip_description)

            // The contact and feedback items are shown only in the logged-in state; the else
            // branch hides them with GONE, so they take no space.
            binding.itemContact.visibility = View.VISIBLE
            binding.itemFeedback.visibility = View.VISIBLE
        } else {
            binding.itemContact.visibility = View.GONE
            binding.itemFeedback.visibility = View.GONE

            binding.userIcon.setImageResource(R.mipmap.me_ic_account)
            binding.userName.text = getString(R.string.not_login_name)
            binding.tvDate.text = getString(R.string.login_now)
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in initView. EventBus keeps a reference to registered
        // subscribers, so without this the destroyed fragment would keep receiving LoginEvents.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * MAIN mode makes refreshUI touch views on the main thread, whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        refreshUI(binding!!)
    }

    /**
     * Only reports the login result with a toast; updating the UI is left to the LoginEvent
     * subscriber.
     */
    private val callBack = object : HttpVipMethodUtils.RequestCallback {
        override fun onSuccess() {
            Toast.makeText(requireActivity(), "登录成功", Toast.LENGTH_SHORT).show()
        }

        override fun onFailed() {
            Toast.makeText(requireActivity(), "登录失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPowerDialog() {
        // Inflated with no parent because the view goes straight into the dialog. The icon,
        // message and button text are set here on the shared one-button layout.
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_one_button, null)

        val dialogIcon: ImageView = view.findViewById(R.id.dialog_icon)
        dialogIcon.setImageResource(R.mipmap.zn_ic_ht)
        val dialogMessage: TextView = view.findViewById(R.id.dialog_message)
        dialogMessage.text = "为保持后台长期运行\n请添加到省电白名单"
        val dialogBtn: TextView = view.findViewById(R.id.dialog_btn)
        dialogBtn.text = "去添加"

        // The dialog is created before the click listener so that the handler can dismiss it after
        // requesting the exemption.
        val dialog = MyUtil.getCommonAlertDialog(requireActivity(), view)
        dialogBtn.setOnClickListener {
            BatteryOptimizationUtils.requestIgnoreBatteryOptimizations(requireActivity())
            dialog.dismiss()
        }
        // Back or an outside tap closes the dialog without making the battery request.
        dialog.setCancelable(true)
        dialog.show()
    }
}
