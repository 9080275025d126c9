package com.zaldevik.xclick.ui.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.FragmentMain2Binding
import com.zaldevik.xclick.databinding.ItemRecycleXuanFuSkinBinding
import com.zaldevik.xclick.floatWindow.FloatClock
import com.zaldevik.xclick.floatWindow.addFloatWindow
import com.zaldevik.xclick.floatWindow.clockSkins
import com.zaldevik.xclick.floatWindow.removeFloatWindow
import com.zaldevik.xclick.ui.base.BaseFragment
import com.zaldevik.xclick.ui.base.BaseQuickAdapter
import com.zaldevik.xclick.ui.base.BaseViewHolder
import com.zaldevik.xclick.util.DateUtil
import com.zaldevik.xclick.util.SPUtils

/**
 * The floating clock tab: the time source, skin, size and translucency of the clock, kept between
 * runs, and the button that shows it.
 */
class MainFragment2 : BaseFragment<FragmentMain2Binding>() {
    private val sizeNames = arrayOf("小", "中", "大")
    private var floatClock: FloatClock? = null

    override fun initView() {
        val ctx = requireContext()
        binding!!.apply {
            tvWatch.text = "时间来源：" + DateUtil.getCurrentSelectTimeEntity().name
            tvWatch.setOnClickListener { chooseTimeSource() }

            val skinAdapter = object : BaseQuickAdapter<Pair<Int, Int>>(R.layout.item_recycle_xuan_fu_skin, clockSkins) {
                override fun convert(holder: BaseViewHolder, data: Pair<Int, Int>, position: Int) {
                    val item = ItemRecycleXuanFuSkinBinding.bind(holder.itemView)
                    item.ivSkin.setImageResource(data.first)
                    item.tvShowTime.setTextColor(data.second)
                    item.ivCheck.visibility = if (position == skin()) View.VISIBLE else View.GONE
                }
            }
            skinAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    SPUtils.put(ctx, "watch_skin", position)
                    ivSkin.setImageResource(clockSkins[position].first)
                    skinAdapter.notifyDataSetChanged()
                }
            })
            listFloatSkin.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            listFloatSkin.adapter = skinAdapter
            ivSkin.setImageResource(clockSkins[skin()].first)

            itemWatchSize.itemEndText.text = sizeNames[size()]
            itemWatchSize.setOnClickListener {
                AlertDialog.Builder(ctx).setTitle("悬浮窗大小").setItems(sizeNames) { _, which ->
                    SPUtils.put(ctx, "watch_size", which)
                    itemWatchSize.itemEndText.text = sizeNames[which]
                }.show()
            }

            itemSwitchTranslucent.itemSwitch.isChecked = SPUtils[ctx, "watch_translucent", false] as Boolean
            itemSwitchTranslucent.setSwitchItemClickListener {
                SPUtils.put(ctx, "watch_translucent", itemSwitchTranslucent.itemSwitch.isChecked)
            }

            btnStartWatch.setOnClickListener { startWatch() }
        }
    }

    private fun skin() = SPUtils[requireContext(), "watch_skin", 0] as Int

    private fun size() = SPUtils[requireContext(), "watch_size", 1] as Int

    /** Measures every source's offset off the main thread, then lets the user pick one. */
    private fun chooseTimeSource() {
        Thread {
            DateUtil.refreshNewAllTimeEntityList()
            val entities = ArrayList(DateUtil.getTimeEntityList())
            activity?.runOnUiThread {
                if (binding == null) return@runOnUiThread
                AlertDialog.Builder(requireContext()).setTitle("时间来源")
                    .setItems(entities.map { it.name }.toTypedArray()) { _, which ->
                        DateUtil.updateCurrentSelectTimeEntity(entities[which])
                        binding!!.tvWatch.text = "时间来源：" + entities[which].name
                    }.show()
            }
        }.start()
    }

    private fun startWatch() {
        val activity = requireActivity()
        if (!Settings.canDrawOverlays(activity)) {
            "请先开启悬浮窗权限".toast()
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}")))
            return
        }
        // One clock at a time: a new start replaces the shown one with the current choices.
        floatClock?.let { removeFloatWindow(it) }
        floatClock = FloatClock(activity, DateUtil.getCurrentSelectTimeEntity(), skin(), size(),
            SPUtils[activity, "watch_translucent", false] as Boolean)
        addFloatWindow(activity, floatClock!!)
    }
}
