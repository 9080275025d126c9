/*
 * Simple RecyclerView adapter that inflates one layout for every row. It delegates filling each
 * row to the subclass's convert and reports clicks by position. setData swaps the whole list and
 * redraws everything.
 */
package com.zaldevik.xclick.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<A>(
    private val layoutResId: Int,
    list: List<A>
) : RecyclerView.Adapter<BaseViewHolder>() {
    var list: List<A>
    /**
     * Set on the first onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        convert(holder, list[position],position)
        // The listener is checked at bind time, so setting it later affects only rows bound
        // afterwards.
        if (mOnItemClickListener != null) {
            // Reports the position captured at bind time, which can be stale if items move without
            // rebinding.
            holder.itemView.setOnClickListener { mOnItemClickListener!!.onItemClick(position) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    protected abstract fun convert(holder: BaseViewHolder, data: A, position: Int)
    fun setData(list: List<A>) {
        this.list = list
        // Rebinds every visible row whatever changed, with no item animations.
        notifyDataSetChanged()
    }

    open fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    init {
        // Copies the constructor argument into the property declared above without an initializer.
        this.list = list
    }
}
