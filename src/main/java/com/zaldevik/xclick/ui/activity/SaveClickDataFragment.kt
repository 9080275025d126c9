package com.zaldevik.xclick.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevik.xclick.bean.ClickSetting
import com.zaldevik.xclick.databinding.ClickSettingItemBinding
import com.zaldevik.xclick.databinding.FragmentSaveClickDataBinding
import com.zaldevik.xclick.databinding.ItemSaveDataEmptyBinding
import com.zaldevik.xclick.floatWindow.setClickSettingNow
import com.zaldevik.xclick.floatWindow.showFloatClickMenu
import com.zaldevik.xclick.ui.base.BaseFragment
import com.zaldevik.xclick.ui.base.BaseViewHolder
import com.zaldevik.xclick.util.MyUtil
import org.litepal.LitePal

/**
 * The stored click settings: each row runs, edits or deletes its setting, and the last row adds a
 * new one. The list is read again whenever the page shows.
 */
class SaveClickDataFragment : BaseFragment<FragmentSaveClickDataBinding>() {

    private var settings: List<ClickSetting> = emptyList()

    override fun initView() {
        binding!!.rvClickData.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvClickData.adapter = ClickSettingAdapter()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        settings = LitePal.findAll(ClickSetting::class.java)
        binding?.rvClickData?.adapter?.notifyDataSetChanged()
    }

    private fun openSetting(setting: ClickSetting?) {
        val intent = Intent(requireContext(), ClickSettingActivity::class.java)
        if (setting != null) intent.putExtra("edit_click_setting", setting)
        startActivity(intent)
    }

    private inner class ClickSettingAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        override fun getItemCount() = settings.size + 1

        /** 0 for a stored setting, 1 for the last row, which adds one. */
        override fun getItemViewType(position: Int) = if (position < settings.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BaseViewHolder(
                if (viewType == 0) ClickSettingItemBinding.inflate(inflater, parent, false).root
                else ItemSaveDataEmptyBinding.inflate(inflater, parent, false).root
            )
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            if (position == settings.size) {
                holder.itemView.setOnClickListener { openSetting(null) }
                return
            }
            val setting = settings[position]
            ClickSettingItemBinding.bind(holder.itemView).apply {
                saveDataName.text = setting.name
                btnRun.setOnClickListener {
                    if (!MyUtil.isPermissionReady(true)) return@setOnClickListener
                    setClickSettingNow(setting)
                    showFloatClickMenu(requireActivity())
                }
                btnEdit.setOnClickListener { openSetting(setting) }
                btnDelete.setOnClickListener {
                    LitePal.delete(ClickSetting::class.java, setting.id)
                    refresh()
                }
            }
        }
    }
}
