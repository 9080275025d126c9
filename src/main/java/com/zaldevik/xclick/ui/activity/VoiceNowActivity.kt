/*
 * Plays the system ringtone whose index is stored under the "voice_choose" preference as soon as
 * the screen is built. The stop button only finishes the activity, so playback is stopped from
 * onDestroy.
 */
package com.zaldevik.xclick.ui.activity

import android.media.Ringtone
import com.zaldevik.xclick.MyApplication
import com.zaldevik.xclick.databinding.ActivityVoiceNowBinding
import com.zaldevik.xclick.systemRingtones
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.SPUtils

@Suppress("DEPRECATION")
class VoiceNowActivity : BaseActivity<ActivityVoiceNowBinding>() {
    private var ringtone: Ringtone? = null

    override fun initView() {
        val voiceItem =  SPUtils[MyApplication.getContext(), "voice_choose", 0] as Int
        // The saved index, default 0, selects from systemRingtones; a null list or an index past
        // its end throws here.
        ringtone = systemRingtones!![voiceItem]
        ringtone!!.play()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ringtone != null && ringtone!!.isPlaying) {
            ringtone!!.stop()
            ringtone = null
        }
    }

    private fun initEvent() {
        binding.nowStop.setOnClickListener {
            finish()
        }
    }
}
