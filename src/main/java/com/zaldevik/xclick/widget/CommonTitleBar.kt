package com.zaldevik.xclick.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.StatusBarCenterBinding

/**
 * The title bar of a page (status_bar_center): a back icon at the start and the title from the
 * ctb_title layout attribute in the middle.
 */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val barBinding = StatusBarCenterBinding.inflate(LayoutInflater.from(context), this, true)
    val iconStart: ImageView = barBinding.barStartIcon
    val barTitle: TextView = barBinding.barTitle

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
        barTitle.text = a.getString(R.styleable.CommonTitleBar_ctb_title)
        a.recycle()
    }
}
