/*
 * Validates a feedback form, then shows a one-button confirmation dialog that closes itself. The
 * submit button checks the content field first and the contact field second, so only the first
 * empty one is reported. When both are filled, showCommitFinishDialog shows the dialog; after 1.5
 * seconds it dismisses it, shows a success toast and finishes the activity.
 */
package com.zaldevik.xclick.ui.activity

import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.ActivityFeedbackBinding
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.MyUtil
import com.zaldevik.xclick.util.ToastUtil

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {


    override fun initView() {
        binding.apply {
            titleBar.iconStart.setOnClickListener {
                this@FeedbackActivity.finish()
            }
            btnCommit.setOnClickListener {
                // TextUtils.isEmpty treats null and zero-length text as empty, but a field holding
                // only spaces passes.
                if (TextUtils.isEmpty(etContent.text)) {
                    Toast.makeText(this@FeedbackActivity, "请补充反馈内容", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etAddress.text)) {
                    Toast.makeText(this@FeedbackActivity, "请补充联系方式", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                showCommitFinishDialog()
            }
        }

    }

    private fun showCommitFinishDialog() {
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.dialog_one_button, null)
        val dialog = MyUtil.getCommonAlertDialog(this, contentView)
        contentView.apply {
            val icon = findViewById<ImageView>(R.id.dialog_icon)
            val message = findViewById<TextView>(R.id.dialog_message)
            val btnCommit = findViewById<TextView>(R.id.dialog_btn)
            icon.setImageResource(R.mipmap.sheet_ic_advice)
            message.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            message.text = "感谢您的宝贵意见\n我们会针对您的意见作出改善~"
            // The dialog's own button is hidden, and the delayed task below closes the dialog.
            btnCommit.visibility = View.GONE
        }
        dialog.show()
        // The delay is 1500 ms. A Handler made without a looper argument binds to the current
        // thread's looper, which here is the main thread.
        Handler().postDelayed({
            dialog.dismiss()
            ToastUtil.showToastShort("提交成功")
            this.finish()
        },1500)
    }
}
