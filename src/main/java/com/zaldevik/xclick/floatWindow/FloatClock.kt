package com.zaldevik.xclick.floatWindow

import android.app.Activity
import android.graphics.Color
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.TimeEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The skins of the floating clock: a background and the colour of its text. */
val clockSkins: List<Pair<Int, Int>> = listOf(
    R.drawable.skin_clock_1 to Color.WHITE,
    R.drawable.skin_clock_2 to Color.parseColor("#333333"),
    R.drawable.skin_clock_3 to Color.WHITE,
    R.drawable.skin_clock_4 to Color.WHITE,
    R.drawable.skin_clock_5 to Color.WHITE
)

/** The text sizes (sp) of the floating clock's time, small to large. */
val clockSizes = listOf(16f, 22f, 30f)

/**
 * The floating clock (float_view): the time of a source, which is the device time less the
 * source's offset, in the chosen skin, size and translucency. It is dragged like the menus.
 */
class FloatClock(activity: Activity, entity: TimeEntity, skin: Int, size: Int, translucent: Boolean) :
    FloatView(activity) {

    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

    init {
        val (background, textColor) = clockSkins[skin]
        findViewById<ImageView>(R.id.iv_skin).setImageResource(background)
        findViewById<TextView>(R.id.tv_title).apply {
            text = entity.name
            setTextColor(textColor)
        }
        findViewById<Chronometer>(R.id.tv_time).apply {
            setTextColor(textColor)
            textSize = clockSizes[size]
            val show = { text = timeFormat.format(Date(System.currentTimeMillis() - entity.timeDelay)) }
            setOnChronometerTickListener { show() }
            start()
            show()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { removeFloatWindow(this) }
        alpha = if (translucent) 0.6f else 1f
    }

    override fun getLayoutId(): Int = R.layout.float_view
}
