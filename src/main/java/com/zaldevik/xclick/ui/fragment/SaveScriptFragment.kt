package com.zaldevik.xclick.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.MyScript
import com.zaldevik.xclick.databinding.ClickSettingItemBinding
import com.zaldevik.xclick.databinding.FragmentSaveScriptBinding
import com.zaldevik.xclick.databinding.ItemSaveDataEmptyBinding
import com.zaldevik.xclick.floatWindow.FloatExecuteMenu
import com.zaldevik.xclick.floatWindow.FloatRecordMenu
import com.zaldevik.xclick.floatWindow.addFloatWindow
import com.zaldevik.xclick.floatWindow.executeScript
import com.zaldevik.xclick.floatWindow.removeFloatWindow
import com.zaldevik.xclick.sql.SqliteHelper
import com.zaldevik.xclick.ui.activity.ScriptSettingActivity
import com.zaldevik.xclick.ui.base.BaseFragment
import com.zaldevik.xclick.ui.base.BaseViewHolder
import com.zaldevik.xclick.util.MyUtil

/** The shown recording menu and execute menu, null while none shows. */
private var floatRecordMenu: FloatRecordMenu? = null
private var floatExecuteMenu: FloatExecuteMenu? = null

/**
 * The stored scripts: each row runs, edits or deletes its script, and the last row starts a new
 * recording. The list is read again whenever the page shows.
 */
class SaveScriptFragment : BaseFragment<FragmentSaveScriptBinding>() {

    private var scripts: List<MyScript> = emptyList()

    override fun initView() {
        binding!!.scriptList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.scriptList.adapter = ScriptAdapter()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        scripts = SqliteHelper.getInstance(requireContext()).queryAllScripts()
        binding?.scriptList?.adapter?.notifyDataSetChanged()
    }

    /** Shows the recording menu; one already shown stays, and says so. */
    private fun record() {
        if (!MyUtil.isPermissionReady(true)) return
        val menu = floatRecordMenu?.takeIf { it.parent != null } ?: FloatRecordMenu(requireActivity())
        floatRecordMenu = menu
        menu.show()
    }

    /** Shows the execute menu of script, in place of any shown before. */
    private fun run(script: MyScript) {
        if (!MyUtil.isPermissionReady(true)) return
        executeScript = script
        floatExecuteMenu?.let(::removeFloatWindow)
        floatExecuteMenu = FloatExecuteMenu(requireActivity()).also { addFloatWindow(requireActivity(), it) }
    }

    private inner class ScriptAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        override fun getItemCount() = scripts.size + 1

        /** 0 for a stored script, 1 for the last row, which records one. */
        override fun getItemViewType(position: Int) = if (position < scripts.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            if (viewType == 1) {
                val root = ItemSaveDataEmptyBinding.inflate(inflater, parent, false).root
                (root.getChildAt(0) as TextView).text = getString(R.string.record_new_script)
                return BaseViewHolder(root)
            }
            val row = ClickSettingItemBinding.inflate(inflater, parent, false)
            row.saveDataIcon.setImageResource(R.mipmap.function_ic_zdjb)
            return BaseViewHolder(row.root)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            if (position == scripts.size) {
                holder.itemView.setOnClickListener { record() }
                return
            }
            val script = scripts[position]
            ClickSettingItemBinding.bind(holder.itemView).apply {
                saveDataName.text = script.name
                btnRun.setOnClickListener { run(script) }
                btnEdit.setOnClickListener {
                    startActivity(Intent(requireContext(), ScriptSettingActivity::class.java).putExtra("edit_script", script))
                }
                btnDelete.setOnClickListener {
                    SqliteHelper.getInstance(requireContext()).deleteScript(script)
                    refresh()
                }
            }
        }
    }
}
