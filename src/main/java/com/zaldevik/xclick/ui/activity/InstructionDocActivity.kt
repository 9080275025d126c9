/*
 * Shows one help page chosen by the instruction_id extra. Ids 0 to 4 inflate a video layout into
 * the view stub and play a bundled raw video, while id 5 inflates a text document layout with no
 * video. The title is set from the matching string resource after the stub is inflated.
 */
package com.zaldevik.xclick.ui.activity

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.databinding.ActivityInstructionDocBinding
import com.zaldevik.xclick.ui.base.BaseActivity

class InstructionDocActivity : BaseActivity<ActivityInstructionDocBinding>() {

    override fun initView() {
        val id = intent.getIntExtra("instruction_id", 0)
        binding.apply {
            titleBar.iconStart.setOnClickListener {
                this@InstructionDocActivity.finish()
            }
            // These defaults remain for any id outside 0 to 5, which gives the float video with
            // the accessibility title.
            var videoId = R.raw.instruction_float
            var titleId = R.string.wza_title
            when(id) {
                0 -> {
                    videoId = R.raw.instruction_float
                    titleId = R.string.xfc_title
                    stub.layoutResource = R.layout.video_layout
                }
                1 -> {
                    videoId = R.raw.instruction_accessibility
                    titleId = R.string.wza_title
                    stub.layoutResource = R.layout.video_layout
                }
                2 -> {
                    videoId = R.raw.instruction_click
                    titleId = R.string.click_title
                    stub.layoutResource = R.layout.video_layout
                }
                3 -> {
                    videoId = R.raw.instruction_script
                    titleId = R.string.script_title
                    stub.layoutResource = R.layout.video_layout
                }
                4 -> {
                    videoId = R.raw.instruction_survice
                    titleId = R.string.special_title
                    stub.layoutResource = R.layout.video_layout
                }
                5 -> {
                    titleId = R.string.problem_title
                    stub.layoutResource = R.layout.doc_layout
                }
            }
            // inflate must come before initVideo, because initVideo finds the video and play views
            // by id in the inflated layout.
            stub.inflate()
            titleBar.barTitle.text = getString(titleId)
            if (id !=5) {
                initVideo(videoId)
            }
        }
    }

    private fun initVideo(videoId: Int) {
        // Builds an android.resource URI from the package name and the raw resource id so
        // VideoView can load the bundled file.
        val uri = Uri.parse("android.resource://$packageName/$videoId")
        findViewById<VideoView>(R.id.vv_instruction).apply {
            val ivPlay = this@InstructionDocActivity.findViewById<ImageView>(R.id.iv_play)
            setVideoURI(uri)
            // Tapping the video toggles playback, and the play icon shows only while playback is
            // paused.
            setOnClickListener {
                if (isPlaying) {
                    pause()
                    ivPlay.visibility = View.VISIBLE
                } else {
                    start()
                    ivPlay.visibility = View.GONE
                }
            }
            // Playback starts automatically as soon as the video is prepared.
            setOnPreparedListener {
                if (!it.isPlaying) {
                    it.start()
                }
            }
            // When playback ends the play icon reappears, and the next tap calls start() again.
            setOnCompletionListener {
                ivPlay.visibility = View.VISIBLE
            }
        }
    }


}
