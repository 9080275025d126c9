/*
 * Lists the system ringtones and lets the user pick one, which saves the tapped index and plays
 * that tone. The "choose" intent extra decides which of two preference keys receives the index.
 * The ringtones come from the app-wide systemRingtones cache, which is filled on first use. `last`
 * holds the most recently played tone, so that a new pick or `onDestroy` can stop it.
 */
package com.zaldevik.xclick.ui.activity

import android.media.Ringtone
import android.os.Build

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.adapter.VoiceRecycleAdapter
import com.zaldevik.xclick.databinding.ActivityVoiceChooseBinding
import com.zaldevik.xclick.getSystemRingTones
import com.zaldevik.xclick.systemRingtones
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.SPUtils

import java.util.ArrayList

class VoiceChooseActivity : BaseActivity<ActivityVoiceChooseBinding>() {

    private val list: ArrayList<Ringtone> = ArrayList()
    private var type = 0
    private var voiceRecycleAdapter: VoiceRecycleAdapter? = null


    override fun initView() {
        with(binding) {
            voiceRecycleAdapter = VoiceRecycleAdapter(this@VoiceChooseActivity, list)
            voiceRecycle.adapter = voiceRecycleAdapter
            voiceRecycle.layoutManager = LinearLayoutManager(this@VoiceChooseActivity, LinearLayoutManager.VERTICAL, false)
            // 0, the default when the extra is missing, saves to "voice_choose"; any other value
            // saves to "alarm_voice_choose".
            type = intent.getIntExtra("choose", 0)

            // Loaded once and then reused by later openings of this screen.
            if (systemRingtones == null) {
                systemRingtones = getSystemRingTones(this@VoiceChooseActivity)
            }
            list.addAll(systemRingtones!!)
            voiceRecycleAdapter!!.notifyDataSetChanged()

            titleBar.iconStart.setOnClickListener {
                finish()
            }
            voiceRecycleAdapter!!.setItemClickListener(object : VoiceRecycleAdapter.ItemClickListener {
                override fun LockClickListener(ringTones: Ringtone, index: Int) {

                }

                override fun UseClickListener(ringTones: Ringtone, index: Int) {

                    if (type == 0) {
                        // The list position is stored, so the saved choice only holds while the
                        // ringtone order stays the same.
                        SPUtils.put(MyApplication.getContext(), "voice_choose", index)
                    } else {
                        SPUtils.put(MyApplication.getContext(), "alarm_voice_choose", index)
                    }

                    // Ringtone.setVolume exists only from API 28, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringTones.volume = 1.0f
                    }

                    // Stops the previous tone so that only one plays at a time.
                    if (last != null) {
                        if (last!!.isPlaying) {
                            last!!.stop()
                        }
                    }
                    // Tapping the tone that is already playing does not restart it.
                    if (!ringTones.isPlaying) {
                        ringTones.play()
                    }
                    last = ringTones
                }
            })
        }
    }

    private var last: Ringtone? = null

    override fun onDestroy() {
        super.onDestroy()
        // `last` is cleared only when it was still playing; a finished tone stays referenced.
        if (last != null) {
            if (last!!.isPlaying) {
                last!!.stop()
                last = null
            }
        }
    }

}
