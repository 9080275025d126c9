/*
 * Gives the help screen: each of six rows opens InstructionDocActivity with that row's position as
 * the document to show.
 */
package com.zaldevik.xclick.ui.fragment

import android.content.Intent
import com.zaldevik.xclick.databinding.FragmentInstructionBinding
import com.zaldevik.xclick.ui.activity.InstructionDocActivity
import com.zaldevik.xclick.ui.base.BaseFragment

class InstructionFragment : BaseFragment<FragmentInstructionBinding>() {
    override fun initView() {
        binding!!.let { binding ->
            arrayOf(
                binding.clFloat,
                binding.clPermission,
                binding.clClick,
                binding.clRecorder,
                binding.clSpecial,
                binding.clProblem
            ).forEachIndexed { index, clickItem ->
                clickItem.setOnClickListener {
                    // The row's place in the array becomes "instruction_id", so clFloat sends 0
                    // and clProblem sends 5; reordering the array changes which document each row
                    // opens.
                    startActivity(Intent(activity, InstructionDocActivity::class.java).apply {
                        putExtra("instruction_id", index)
                    })
                }
            }
        }
    }


}
