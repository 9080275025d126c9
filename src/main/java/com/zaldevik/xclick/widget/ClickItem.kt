package com.zaldevik.xclick.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.ItemClickBinding

/**
 * One row of a settings list (item_click): title, subtitle, end text, icons and an optional switch,
 * set from the ClickItem layout attributes.
 */
class ClickItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val itemBinding = ItemClickBinding.inflate(LayoutInflater.from(context), this, true)
    val itemTitle: TextView = itemBinding.itemTitle
    val itemSwitch: SwitchCompat = itemBinding.itemSwitch
    val itemEndText: TextView = itemBinding.itemEndText
    val itemStartIcon: ImageView = itemBinding.itemStartIcon
    val itemEndIcon: ImageView = itemBinding.itemEndIcon

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClickItem)
        itemTitle.text = a.getString(R.styleable.ClickItem_ci_title)
        val subtitle = a.getString(R.styleable.ClickItem_ci_subtitle)
        itemBinding.itemSubtitle.text = subtitle
        itemBinding.itemSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemEndText.text = a.getString(R.styleable.ClickItem_ci_endText)
        val startIcon = a.getResourceId(R.styleable.ClickItem_ci_startIcon, 0)
        if (startIcon != 0) itemStartIcon.setImageResource(startIcon) else itemStartIcon.visibility = View.GONE
        val endIcon = a.getResourceId(R.styleable.ClickItem_ci_endIcon, 0)
        if (endIcon != 0) itemEndIcon.setImageResource(endIcon) else itemEndIcon.visibility = View.GONE
        val showSwitch = a.getBoolean(R.styleable.ClickItem_ci_showSwitch, false)
        itemSwitch.visibility = if (showSwitch) View.VISIBLE else View.GONE
        itemEndText.visibility = if (showSwitch) View.GONE else View.VISIBLE
        itemBinding.itemDividerLine.visibility =
            if (a.getBoolean(R.styleable.ClickItem_ci_showDivider, true)) View.VISIBLE else View.GONE
        a.recycle()
        // A tap anywhere on a switch row taps the switch, which flips it and runs its listener.
        if (showSwitch) setOnClickListener { itemSwitch.performClick() }
    }

    /** Called after the switch was tapped, with the switch already in its new state. */
    fun setSwitchItemClickListener(listener: OnClickListener) {
        itemSwitch.setOnClickListener(listener)
    }
}
