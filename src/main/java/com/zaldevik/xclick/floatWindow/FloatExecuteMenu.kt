/*
 * Floating menu whose two buttons either close it or start the shared executeScript. Starting
 * requires isVip(). Once past that check, the menu removes itself and adds a countdown timer
 * window for a clocked script or a tip window for a looping one.
 */
package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.R
import com.zaldevik.xclick.ui.activity.VipActivity

class FloatExecuteMenu(activity: Activity) :FloatView(activity), View.OnClickListener {

    override fun initView() {
        findViewById<ImageView>(R.id.btn_execute).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_close->{
                removeFloatWindow(this)
            }
            R.id.btn_execute->{
                // Non-VIP users get a toast and the VIP screen. The menu stays on screen so the
                // button can be tapped again later.
                if (!isVip()){
                    Toast.makeText(activity,activity.getString(R.string.vip_tip), Toast.LENGTH_LONG).show()
                    activity.startActivity(Intent(activity, VipActivity::class.java))
                    return
                }
                removeFloatWindow(this)
                // executeScript must be set before this button is tapped; if it is null, the call
                // throws here.
                val script=executeScript!!
                // Releases any earlier timer window before floatScriptTimer is pointed at a new
                // one.
                floatScriptTimer?.release()
                if (script.isClocked){
                    //定时执行
                    floatScriptTimer=FloatScriptTimer(activity,script.name,script.hour,script.minute)
                    addFloatTipTimer(activity, floatScriptTimer!!)
                }else{
                    //如果是循环执行
                    val scriptTip= FloatScriptTip(activity)
                    addFloatScriptTip(activity,scriptTip)
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.float_execute_menu
}
