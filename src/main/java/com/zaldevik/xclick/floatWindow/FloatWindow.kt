package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.MyScript
import com.zaldevik.xclick.bean.SoundBean
import com.zaldevik.xclick.databinding.ColorSquareBinding
import com.zaldevik.xclick.databinding.DialogColorBinding
import com.zaldevik.xclick.ui.base.BaseQuickAdapter
import com.zaldevik.xclick.ui.base.BaseViewHolder
import com.zaldevik.xclick.util.MyUtil
import com.zaldevik.xclick.util.SPUtils
import java.util.Calendar

/** Where the menus at the bottom end of the screen start: a third of the screen up from the bottom. */
val menuY: Int
    get() = Resources.getSystem().displayMetrics.heightPixels / 3

/** The colour resources the floating tips can take, in the order of AppStaticConfig.colorList. */
val colorList: List<Int> = listOf(
    R.color.tip_color_1, R.color.tip_color_2, R.color.tip_color_3, R.color.tip_color_4,
    R.color.tip_color_5, R.color.tip_color_6, R.color.tip_color_7, R.color.tip_color_8,
    R.color.tip_color_9, R.color.tip_color_10, R.color.tip_color_11, R.color.tip_color_12,
    R.color.tip_color_13, R.color.tip_color_14, R.color.tip_color_15
)

/** The sounds a click can play; a ClickSetting's soundId indexes this list. */
val soundList: List<SoundBean> = listOf(
    R.raw.click_sound_1, R.raw.click_sound_2, R.raw.click_sound_3, R.raw.click_sound_4,
    R.raw.click_sound_5, R.raw.click_sound_6, R.raw.click_sound_7, R.raw.click_sound_8,
    R.raw.click_sound_9, R.raw.click_sound_10
).mapIndexed { i, res -> SoundBean("音效${i + 1}", res) }

/** The tip colour (an index of colorList) and transparency of the click tips and the script tips. */
var clickTipColorIndex: Int = SPUtils[MyApplication.getContext(), "click_color", 0] as Int
var clickTipIsTransparent: Boolean = SPUtils[MyApplication.getContext(), "click_trans", false] as Boolean
var scriptTipColorIndex: Int = SPUtils[MyApplication.getContext(), "script_color", 0] as Int
var scriptTipIsTransparent: Boolean = SPUtils[MyApplication.getContext(), "script_trans", false] as Boolean

/** The script that FloatExecuteMenu runs. */
var executeScript: MyScript? = null

/** The timer of the clocked script that waits to run, null while none waits. */
var floatScriptTimer: FloatScriptTimer? = null

/** The tab of MainFragment1 to show when the app comes back to the front; -1 for none. */
var returnTab: Int = -1

internal fun windowManagerOf(view: View): WindowManager =
    view.context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

/** Shows view as an overlay window placed by params. */
internal fun addWindow(view: View, params: WindowManager.LayoutParams) {
    windowManagerOf(view).addView(view, params)
}

fun addFloatWindow(activity: Activity, floatView: FloatView) {
    addWindow(floatView, floatView.mParams)
}

/** Removes view's overlay window; a view that is not shown is left alone. */
fun removeFloatWindow(view: View) {
    if (view.parent != null) windowManagerOf(view).removeView(view)
}

/** The full-screen window that catches the gestures of a recording. */
fun addFloatRecordWindow(activity: Activity, recordWindow: View) {
    addWindow(recordWindow, WindowManager.LayoutParams().setFloatBase().setFullScreen(true))
}

/** A tip that counts down to the clock time of a click setting or a script. */
fun addFloatTipTimer(activity: Activity, timer: View) {
    addWindow(timer, WindowManager.LayoutParams().setFullScreen(false).setFloatBase().apply {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    })
}

/** The tip that shows the steps and loops of a running script. */
fun addFloatScriptTip(activity: Activity, scriptTip: View) {
    addWindow(scriptTip, WindowManager.LayoutParams().setFullScreen(false).setFloatBase().apply {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    })
}

/**
 * An overlay above every app that takes no key input, placed from the top start of the screen by
 * x and y.
 */
fun WindowManager.LayoutParams.setFloatBase(): WindowManager.LayoutParams {
    @Suppress("DEPRECATION")
    type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
    format = PixelFormat.RGBA_8888
    flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    gravity = Gravity.START or Gravity.TOP
    return this
}

/** The whole screen, or the size of the window's content. */
fun WindowManager.LayoutParams.setFullScreen(isFull: Boolean): WindowManager.LayoutParams {
    val size = if (isFull) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
    width = size
    height = size
    return this
}

/** Gives a tip the colour and transparency chosen for the click tips or the script tips. */
fun setTipColor(view: View, isScript: Boolean) {
    if (isScript) applyTipColor(view, scriptTipColorIndex, scriptTipIsTransparent)
    else applyTipColor(view, clickTipColorIndex, clickTipIsTransparent)
}

/** The view's background, keeping its shape, takes colorList[colorIndex]; transparent halves its opacity. */
internal fun applyTipColor(view: View, colorIndex: Int, isTransparent: Boolean) {
    val color = ContextCompat.getColor(view.context, colorList[colorIndex])
    val shape = view.background?.mutate() as? GradientDrawable
    if (shape != null) shape.setColor(color) else view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = 8 * view.resources.displayMetrics.density
    }
    view.alpha = if (isTransparent) 0.5f else 1f
}

/** hour:minute as "HH:mm", e.g. 08:05. */
fun getTimeStr(hour: Int, minute: Int): String = String.format("%02d:%02d", hour, minute)

/** The next moment, in milliseconds since the epoch, that the clock shows hour:minute: today, or tomorrow if that has passed. */
fun getNextTime(hour: Int, minute: Int): Long {
    val calendar = Calendar.getInstance()
    val now = calendar.timeInMillis
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_MONTH, 1)
    return calendar.timeInMillis
}

/**
 * Lets the user pick a tip colour from colorList, shown on a sample of the click tip or the script
 * tip; confirm hands the picked index to onPicked.
 */
fun showTipColorDialog(activity: Activity, index: Int, isScript: Boolean, onPicked: (Int) -> Unit) {
    val binding = DialogColorBinding.inflate(LayoutInflater.from(activity))
    val dialog = MyUtil.getCommonAlertDialog(activity, binding.root)
    val sample = if (isScript) binding.scriptTipColor else binding.clickTipColor
    (if (isScript) binding.clickTipColor else binding.scriptTipColor).visibility = View.GONE
    val transparent = if (isScript) scriptTipIsTransparent else clickTipIsTransparent
    var picked = index
    applyTipColor(sample, picked, transparent)
    binding.rvColor.layoutManager = GridLayoutManager(activity, 5)
    binding.rvColor.adapter = object : BaseQuickAdapter<Int>(R.layout.color_square, colorList) {
        override fun convert(holder: BaseViewHolder, data: Int, position: Int) {
            val square = ColorSquareBinding.bind(holder.itemView)
            square.viewColor.setBackgroundResource(data)
            square.root.setBackgroundResource(if (position == picked) R.drawable.shape_color_selected else 0)
            square.root.setOnClickListener {
                picked = position
                applyTipColor(sample, picked, transparent)
                notifyDataSetChanged()
            }
        }
    }
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    binding.btnConfirm.setOnClickListener {
        onPicked(picked)
        dialog.dismiss()
    }
    dialog.show()
}
