package com.zaldevik.xclick.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.databinding.DialogLoginBinding
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils
import com.zaldevik.xclick.service.AutoClickService
import com.zaldevik.xclick.setAgreementLink
import com.zaldevik.xclick.stub.SignInStub

object MyUtil {

    private const val USER_AGREEMENT_URL = "http://www.privacy.example/user_agreement.html"
    private const val PRIVACY_AGREEMENT_URL = "http://www.privacy.example/privacy_policy.html"
    private const val VIP_SERVICE_AGREEMENT_URL = "http://www.privacy.example/vip_service.html"

    /** A dialog that shows customView on a transparent window; the caller shows it. */
    fun getCommonAlertDialog(ctx: Context, customView: View): AlertDialog {
        val dialog = AlertDialog.Builder(ctx).setView(customView).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Whether the accessibility service runs and floating windows are allowed. With showTip, the
     * missing one is named in a toast.
     */
    fun isPermissionReady(showTip: Boolean): Boolean {
        val context = MyApplication.getContext()
        val accessibility = AutoClickService.isStartAutoClickService()
        val overlay = Settings.canDrawOverlays(context)
        if (showTip && !accessibility) {
            Toast.makeText(context, "请先开启无障碍服务", Toast.LENGTH_SHORT).show()
        } else if (showTip && !overlay) {
            Toast.makeText(context, "请先开启悬浮窗权限", Toast.LENGTH_SHORT).show()
        }
        return accessibility && overlay
    }

    /** Whether one of the app's activities is started. */
    fun isForeground(): Boolean = MyApplication.activityCount > 0

    fun getAPPLocalVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Clears every file and setting of the app; the system then ends it. */
    fun clearApplicationUserData(activity: Activity) {
        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }

    fun startUserAgreementActivity(activity: Activity) {
        Fhad_WebPageActivity.openActivity(activity, USER_AGREEMENT_URL, "用户协议")
    }

    fun startPrivacyAgreementActivity(activity: Activity) {
        Fhad_WebPageActivity.openActivity(activity, PRIVACY_AGREEMENT_URL, "隐私政策")
    }

    fun startVipServiceAgreementActivity(activity: Activity) {
        Fhad_WebPageActivity.openActivity(activity, VIP_SERVICE_AGREEMENT_URL, "会员服务协议")
    }

    /**
     * The login dialog: with the agreement box checked, the WeChat or QQ button takes a sign-in code
     * and logs in through HttpVipMethodUtils.userLogin, which tells callback.
     */
    fun showLoginDialog(activity: Activity, callback: HttpVipMethodUtils.RequestCallback) {
        val binding = DialogLoginBinding.inflate(LayoutInflater.from(activity))
        val dialog = getCommonAlertDialog(activity, binding.root)
        setAgreementLink(binding.tvRead, activity)
        binding.btnRead.setOnClickListener { binding.checkboxRead.isChecked = !binding.checkboxRead.isChecked }
        val login = View.OnClickListener { button ->
            if (!binding.checkboxRead.isChecked) {
                Toast.makeText(activity, "请阅读并同意相关协议后再登录", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            dialog.dismiss()
            val platform = if (button == binding.btnQq) SignInStub.QQ else SignInStub.WECHAT
            SignInStub.requestCode(activity, platform) { code ->
                HttpVipMethodUtils.userLogin(activity, code, "", "", "", callback)
            }
        }
        binding.btnWechat.setOnClickListener(login)
        binding.btnQq.setOnClickListener(login)
        dialog.show()
    }
}
