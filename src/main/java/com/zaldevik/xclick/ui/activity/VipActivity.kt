/*
 * Shows the membership packages and a choice between WeChat and Alipay, then places an order and
 * hands it to the matching payment helper. `initView` wires everything and decides which payment
 * items are visible, and the buy button runs in order: agreement check, login check, then `doPay`.
 * `doPay` orders the selected package through `RetrofitMethod.order` and passes the reply to
 * `doPayWX` or `doPayZFB`. Both report back through one `OnPayResultListener`, whose success path
 * refreshes membership through `HttpVipMethodUtils.baseInfo` and then shows the success dialog.
 * The package list is cached in `MyApplication.vipConfigs` and fetched only when empty, and
 * EventBus registration lasts from `initView` to `onDestroy`.
 */
package com.zaldevik.xclick.ui.activity

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.adapter.VipAdapter
import com.zaldevik.xclick.adapter.VipItemDecoration
import com.zaldevik.xclick.databinding.ActivityVipBinding
import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.net.vip.BaseCallBack
import com.zaldevik.xclick.net.vip.BaseVipModel
import com.zaldevik.xclick.net.vip.HttpVipMethodUtils
import com.zaldevik.xclick.net.vip.VipConfig
import com.zaldevik.xclick.retrofit.base.BaseObserver
import com.zaldevik.xclick.retrofit.http.RetrofitMethod
import com.zaldevik.xclick.retrofit.http.bean.BaseEntity
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.MyUtil
import com.thl.alipay.AlipayHelper
import com.thl.alipay.OnAliPayListener
import com.thl.framework.event.LoginEvent
import com.thl.thl_advertlibrary.config.AdvertConfig
import com.thl.thl_advertlibrary.utils.AdvertUtils
import com.thl.wechatutils.WXchatListener
import com.thl.wechatutils.WechatHelper
import com.thl.wechatutils.bean.WxPayInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class VipActivity : BaseActivity<ActivityVipBinding>() {

    companion object {
        private const val TAG = "VipActivity"
    }

    /**
     * Created in initView; doPay dereferences it with !!, so it relies on initView having run
     * before the buy button can be tapped.
     */
    private var vipAdapter: VipAdapter? = null
    /**
     * The package chosen in the adapter, re-read by setPriceText and doPay; its config_id is
     * parsed to an Int for the order request.
     */
    private var vipConfig: VipConfig? = null

    /**
     * Sent as the payType argument of the order request; the "wx" value is also what doPayWX
     * reports on success.
     */
    private val ZFB_PAY_TYPE = "ali"
    private val WX_PAY_TYPE = "wx"
    /**
     * True means WeChat is the chosen method; it starts true and is forced when only one method is
     * offered.
     */
    var isWx = true
    private var showPayType: String = AdvertConfig.PAY_ALL

    override fun initView() {
        // The check keeps a second initView call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.apply {
            titleBar.iconStart.setOnClickListener {
                this@VipActivity.finish()
            }
            refreshUI(this)
            rvVipPackage.addItemDecoration(VipItemDecoration())
            // The adapter may start with a null cached list; getConfigInfo supplies the list
            // later, and the lambda re-reads the selection.
            vipAdapter = VipAdapter(MyApplication.vipConfigs) {
                setPriceText(this)
            }
            rvVipPackage.adapter = vipAdapter

            //判断是显示支付宝和微信，还是只需显示一个
            showPayType = AdvertConfig.showPayType()
            // With PAY_ALI the result is false and with PAY_WX it is true; PAY_ALL keeps the
            // current value, which is true on first entry.
            isWx = if (showPayType != AdvertConfig.PAY_ALL) {
                showPayType == AdvertConfig.PAY_WX
            } else {
                isWx
            }

            itemWx.visibility = if (showPayType == AdvertConfig.PAY_ALL || showPayType == AdvertConfig.PAY_WX) View.VISIBLE else View.GONE
            itemZfb.visibility = if (showPayType == AdvertConfig.PAY_ALL || showPayType == AdvertConfig.PAY_ALI) View.VISIBLE else View.GONE

            // Applied before the click listeners so that the initial highlight matches isWx.
            setPayType(this, isWx)
            itemWx.setOnClickListener {
                isWx = true
                setPayType(this, isWx)
            }
            itemZfb.setOnClickListener {
                isWx = false
                setPayType(this, isWx)
            }
            btnVip.setOnClickListener {
                // Checks run in a fixed order: agreement first, then login, so only a logged-in
                // user who has agreed reaches doPay; others get the login dialog with callback.
                if (!isAgreeAgreement(this)) {
                    return@setOnClickListener
                }
                if (MyApplication.getContext().isLogin()) {
                    doPay()
                } else {
                    Toast.makeText(this@VipActivity, "请先登录", Toast.LENGTH_SHORT).show()
                    MyUtil.showLoginDialog(this@VipActivity, callback)
                }
            }
            // The checkbox is shown only under the same condition that isAgreeAgreement tests, so
            // a hidden box never blocks payment.
            choiceVip.visibility = if (AdvertConfig.isNeedPayConfirm()) View.VISIBLE else View.GONE

            setAgreementLink(this)

            setPriceText(this)

            // Fetched only when nothing is cached; otherwise the cached list already fills the
            // adapter.
            if (MyApplication.vipConfigs == null) {
                getConfigInfo()
            }
        }
    }

    /**
     * Sets no text; it only copies the adapter's selected entry into vipConfig, and does nothing
     * while the adapter or its list is null.
     */
    private fun setPriceText(binding: ActivityVipBinding) {
        when (vipAdapter) {
            null -> {

            }

            else -> {
                vipAdapter!!.apply {
                    val selectedPosition = getSelectedPosition()
                    if (vipConfigs != null) {
                        vipConfig = vipConfigs[selectedPosition]
                    }
                }
            }
        }
    }

    /**
     * The clickable range is the first occurrence of the link text inside the full text; for
     * example, if the link starts at index 7 and has 6 characters, the span covers 7 to 13.
     */
    private fun setAgreementLink(binding: ActivityVipBinding) {
        val txt = getString(R.string.vip_service_text)
        val link = getString(R.string.vip_service)
        val ss = SpannableString(txt)
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = true
            }

            override fun onClick(v: View) {
                if (v is TextView) {
                    // Clears the tap highlight so the link leaves no tinted background after a
                    // click.
                    v.highlightColor = Color.TRANSPARENT
                }
                MyUtil.startVipServiceAgreementActivity(this@VipActivity)
            }
        }, txt.indexOf(link), txt.indexOf(link) + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvVipService.text = ss
        // Without LinkMovementMethod the ClickableSpan would receive no taps.
        binding.tvVipService.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun isAgreeAgreement(binding: ActivityVipBinding): Boolean {
        // Returns true at once when no confirmation is required, so the checkbox state only
        // matters when it is shown.
        return if (AdvertConfig.isNeedPayConfirm() && !binding.choiceVip.isChecked) {
            Toast.makeText(this@VipActivity, "请阅读并同意相关协议后再登录", Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }

    /**
     * Both items are updated in one call so that exactly one shows vip_ic_selected as its end
     * drawable and the other shows icon_weixun.
     */
    private fun setPayType(binding: ActivityVipBinding, isWx: Boolean) {
        binding.itemWx.isSelected = isWx
        binding.itemZfb.isSelected = !isWx

        binding.itemWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.vip_ic_weixin),
            null,
            ContextCompat.getDrawable(this, if (isWx) R.mipmap.vip_ic_selected else R.mipmap.icon_weixun),
            null
        )
        binding.itemZfb.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(this, R.mipmap.vip_ic_zhifubao),
            null,
            ContextCompat.getDrawable(this, if (isWx) R.mipmap.icon_weixun else R.mipmap.vip_ic_selected),
            null
        )
    }

    private fun doPay() {
        Log.i("TTT", "doPay")
        // Re-reads the selection at tap time so the order uses the package currently highlighted,
        // not an older vipConfig.
        vipAdapter!!.apply {
            val selectedPosition = getSelectedPosition()
            vipConfig = vipConfigs[selectedPosition]
        }
        val payType = if (isWx) WX_PAY_TYPE else ZFB_PAY_TYPE
        val id = Integer.parseInt(vipConfig!!.config_id)
        RetrofitMethod.order(id, payType, 0, object : BaseObserver<BaseEntity<Any>>() {
            override fun onNext(result: BaseEntity<Any>) {
                try {
                    // Only code 10000 counts as success; any other code shows the code in a toast.
                    if (result.code != 10000) {
                        "支付失败，错误码:${result.code}".toast()
                    }
                    Log.i("TTT", "doPay success, json start")

                    Log.i("TTT", "data:${result.data}")
                    // The data is re-serialized with Gson and parsed as a JSONObject so that its
                    // fields can be read by key, whatever type Gson produced for it.
                    val json = JSONObject(Gson().toJson(result.data))
                    Log.i("TTT", "doPay success, json end")

                    // Shared by both payment paths; on success it first refreshes membership, and
                    // only when that succeeds does it turn off ad slots and show the dialog.
                    val payResultListener = object : OnPayResultListener {
                        override fun onFailed(error: Exception) {
                            Toast.makeText(this@VipActivity, "支付失败", Toast.LENGTH_SHORT).show()
                        }

                        override fun onSuccess(payType: String, orderNo: String) {
                            HttpVipMethodUtils.baseInfo(object : HttpVipMethodUtils.RequestCallback {
                                override fun onFailed() {
                                    TODO("Not yet implemented")
                                }

                                override fun onSuccess() {
                                    // Passing false switches off every ad position named in the
                                    // list.
                                    AdvertUtils.switchAdvert(false, "open","mainadmulti","finishmulti","Lock","activemulti", "quitmulti","neirong1","active","neirong2","neirong3","neirong5")
                                    showPaySuccessDialog()
                                }
                            })
                        }
                    }
                    if (isWx) {
                        doPayWX(json, payResultListener)
                    } else {
                        // The Alipay path needs only the "link" field; if that field is missing, a
                        // JSONException is thrown and caught below.
                        doPayZFB(json.getString("link"), payResultListener)
                    }
                } catch (e: JSONException) {
                    Log.e("TTT", "doPay success,but json error")

                    e.printStackTrace()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                Log.e("TTT", "payOrder,onFailed, e:" + e.message)
            }
        })
    }

    /**
     * paySuccess supplies no order number, so an empty string is forwarded together with "ali".
     */
    private fun doPayZFB(orderInfo: String, listener: OnPayResultListener) {
        val alipayHelper = AlipayHelper(this, object : OnAliPayListener {
            override fun paySuccess() {
                listener.onSuccess("ali", "")
            }

            override fun payFailure(error: Exception) {
                listener.onFailed(error)
            }
        })
        alipayHelper.startAliPay(orderInfo)
    }


    private fun doPayWX(orderInfo: JSONObject, listener: OnPayResultListener) {
        // The order JSON is mapped onto WxPayInfo by Gson, so its keys must match WxPayInfo's
        // field names.
        val wxInfo = Gson().fromJson(orderInfo.toString(), WxPayInfo::class.java)
        WechatHelper.toWechatPay(fragmentManager, wxInfo, object : WXchatListener() {
            override fun onFailed(error: Exception) {
                listener.onFailed(error)
            }

            override fun onSuccess(orderNo: String) {
                listener.onSuccess(WX_PAY_TYPE, orderNo)
            }
        })
    }

    /**
     * Confirm both dismisses the dialog and finishes the activity, returning the user to the
     * previous screen.
     */
    internal fun showPaySuccessDialog() {
        val view = LayoutInflater.from(this@VipActivity).inflate(R.layout.dialog_vip_open, null)
        val tvTitle = view.findViewById<TextView>(R.id.dialog_title)
        val tvTip = view.findViewById<TextView>(R.id.dialog_subtitle)
        val tvConfirm = view.findViewById<TextView>(R.id.btn_confirm)

        tvTitle.text =
            Html.fromHtml("您的VIP权益<font color='#08C78F'>已到账</font>", Html.FROM_HTML_MODE_LEGACY)
        tvTip.text =
            Html.fromHtml("<font color='#08C78F'>—</font>马上享用您的专属权益吧<font color='#08C78F'>—</font>", Html.FROM_HTML_MODE_LEGACY)

        val dialog = MyUtil.getCommonAlertDialog(this@VipActivity, view)
        tvConfirm.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun getConfigInfo() {
        HttpVipMethodUtils.getConfig(object : BaseCallBack<BaseVipModel<List<VipConfig>>>() {
            override fun success(result: BaseVipModel<List<VipConfig>>) {
                // A null or empty list is routed to onFailed, which shows the message and closes
                // the screen because there is no package to buy.
                if (result.data == null || result.data.isEmpty()) {
                    val e = Exception("支付参数获取失败")
                    Log.i("TTT", "getConfig success,but result is null")
                    onFailed(e)
                } else {
                    // Updates the adapter and the app-wide cache, then picks the selected entry
                    // into vipConfig.
                    vipAdapter?.setVipConfigs(result.data)
                    MyApplication.vipConfigs = result.data
                    setPriceText(binding)
                }
            }

            override fun onFailed(e: Exception) {
                Log.e("TTT", "getConfig failed,error:${e.message}")
                Toast.makeText(this@VipActivity, e.message, Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Mirrors the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * A single result shape for both payment helpers; payType is "wx" or "ali".
     */
    interface OnPayResultListener {
        fun onFailed(error: Exception)

        fun onSuccess(payType: String, orderNo: String)
    }

    /**
     * Passed to the login dialog; it only shows a toast for the outcome.
     */
    private val callback = object : HttpVipMethodUtils.RequestCallback {
        override fun onSuccess() {
            Toast.makeText(this@VipActivity, "登录成功", Toast.LENGTH_SHORT).show()
        }

        override fun onFailed() {
            Toast.makeText(this@VipActivity, "登录失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshUI(binding: ActivityVipBinding) {
        // The button reads as renewal for members and as opening membership otherwise.
        binding.btnVip.setText(if (isVip()) R.string.renew_membership else R.string.open_membership_now)
    }

    /**
     * Runs on the main thread because it updates the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoginEvent) {
        refreshUI(binding)
    }
}
