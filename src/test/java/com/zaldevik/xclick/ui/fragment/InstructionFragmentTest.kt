package com.zaldevik.xclick.ui.fragment

import android.widget.TextView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.ui.activity.InstructionDocActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.VideoView

@RunWith(RobolectricTestRunner::class)
class InstructionFragmentTest {

    /** Each of the six rows opens its page: five playable videos with their titles, then the problem doc. */
    @Test
    fun rowsOpenTheirTitleAndVideo() {
        val fragment = InstructionFragment()
        val activity = hostFragment(fragment)
        val rows = intArrayOf(R.id.cl_float, R.id.cl_permission, R.id.cl_click, R.id.cl_recorder, R.id.cl_special, R.id.cl_problem)
        val titles = listOf("悬浮窗权限开启教程", "无障碍服务开启教程", "连点器使用教程", "脚本录制教程", "后台保活设置教程", "常见问题")
        val videos = listOf(R.raw.instruction_float, R.raw.instruction_accessibility, R.raw.instruction_click,
            R.raw.instruction_script, R.raw.instruction_survice, null)
        rows.forEachIndexed { i, row ->
            fragment.requireView().findViewById<android.view.View>(row).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(i, intent.getIntExtra("instruction_id", -1))
            val doc = Robolectric.buildActivity(InstructionDocActivity::class.java, intent).setup().get()
            assertEquals(titles[i], doc.findViewById<TextView>(R.id.bar_title).text.toString())
            val video = doc.findViewById<VideoView>(R.id.vv_instruction)
            if (videos[i] == null) {
                assertNull(video)
                assertNull(doc.findViewById<android.view.View>(R.id.stub))
            } else {
                assertEquals("android.resource://com.zaldevik.xclick/${videos[i]}", shadowOf(video).videoURIString)
                // a playable MP4: its top-level boxes include the movie (moov) and its media data (mdat)
                val mp4 = java.nio.ByteBuffer.wrap(doc.resources.openRawResource(videos[i]!!).readBytes())
                val boxes = generateSequence(0) { it + mp4.getInt(it) }.takeWhile { it < mp4.limit() }
                    .map { String(mp4.array(), it + 4, 4, Charsets.ISO_8859_1) }.toList()
                assertTrue(boxes.toString(), boxes.containsAll(listOf("ftyp", "moov", "mdat")))
            }
        }
    }
}
