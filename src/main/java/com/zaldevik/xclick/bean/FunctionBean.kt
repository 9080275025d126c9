package com.zaldevik.xclick.bean

import android.view.View

/**
 * 功能列表项的封装类
 *
 */
data class FunctionBean(val textResId: Int, val imageResId: Int, val clickListener: View.OnClickListener)
