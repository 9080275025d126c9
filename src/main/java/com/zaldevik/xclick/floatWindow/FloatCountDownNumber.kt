/*
 * Small floating label whose text view shows a remaining count. It is positioned by absolute
 * window coordinates.
 */
package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R

class FloatCountDownNumber(val activity: Activity): RelativeLayout(activity) {

    var mParams: WindowManager.LayoutParams
    //用于记录当前剩余的值
    val tvNumber: TextView

    init {
        mParams = initParams()
        LayoutInflater.from(context).inflate(layoutId, this,true)
        tvNumber=findViewById(R.id.tv_number)
        setTipColor(this,false)
    }

    fun initParams(): WindowManager.LayoutParams {
        return WindowManager.LayoutParams().setFloatBase().setFullScreen(false)
    }

    /**
     * Truncates the float coordinates to whole pixels, so 120.7 becomes 120, and pushes the new
     * params to the WindowManager. The view must already have been added to the window manager, or
     * updateViewLayout throws.
     */
    fun updateLocation(x:Float,y:Float){
        val windowManager=MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mParams.x=x.toInt()
        mParams.y=y.toInt()
        windowManager.updateViewLayout(this,mParams)
    }

    private val layoutId: Int
        get() = R.layout.float_countdown_number
}
