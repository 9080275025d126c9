package com.zaldevik.xclick.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row holder of BaseQuickAdapter. */
class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
