package com.zaldevik.xclick.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zaldevik.xclick.R
import com.zaldevik.xclick.hostFragment
import com.zaldevik.xclick.shownWindows
import com.zaldevik.xclick.floatWindow.FloatClock
import java.net.InetAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FloatClockTest {
    // Every time source is asked through a proxy on this machine, whose clock is 5 s behind.
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).also { socket ->
        Thread {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: Exception) { break }
                client.use {
                    val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("GMT")
                    it.getInputStream().bufferedReader().readLine()
                    it.getOutputStream().write(("HTTP/1.1 200 OK\r\nDate: " + format.format(Date(System.currentTimeMillis() - 5000)) +
                        "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").toByteArray())
                }
            }
        }.start()
    }
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val windows get() = shownWindows

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun openTab(): View = MainFragment2().also { hostFragment(it) }.requireView()

    private fun pick(index: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, index, 0)
        looper.idle()
    }

    /** Source, skin, size and translucency are picked, the clock shows them, and they last. */
    @Test
    fun clockShowsTheChosenSourceAndSkin() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.localPort.toString())
        var tab = openTab()
        val before = ShadowDialog.getLatestDialog()
        tab.findViewById<View>(R.id.tv_watch).performClick()
        repeat(300) { if (ShadowDialog.getLatestDialog() === before) { Thread.sleep(20); looper.idle() } }
        pick(1)
        assertEquals("时间来源：北京", tab.findViewById<TextView>(R.id.tv_watch).text.toString())
        val skins = tab.findViewById<RecyclerView>(R.id.list_float_skin)
        skins.measure(0, 0); skins.layout(0, 0, 2000, 200)
        skins.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        tab.findViewById<View>(R.id.item_watch_size).performClick()
        pick(2)
        tab.findViewById<View>(R.id.item_switch_translucent).performClick()

        // Opened again, the tab shows the same choices.
        tab = openTab()
        assertEquals("时间来源：北京", tab.findViewById<TextView>(R.id.tv_watch).text.toString())
        assertEquals("大", tab.findViewById<com.zaldevik.xclick.widget.ClickItem>(R.id.item_watch_size).itemEndText.text.toString())
        assertEquals(R.drawable.skin_clock_3, shadowOf(tab.findViewById<android.widget.ImageView>(R.id.iv_skin).drawable).createdFromResId)

        ShadowSettings.setCanDrawOverlays(true)
        tab.findViewById<View>(R.id.btn_start_watch).performClick()
        val clock = windows.filterIsInstance<FloatClock>().single()
        assertEquals("北京", clock.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(0.6f, clock.alpha)
        assertEquals(30f, clock.findViewById<Chronometer>(R.id.tv_time).textSize / clock.resources.displayMetrics.scaledDensity)
        val shown = SimpleDateFormat("HH:mm:ss", Locale.CHINA).parse(clock.findViewById<Chronometer>(R.id.tv_time).text.toString())!!
        val expected = SimpleDateFormat("HH:mm:ss", Locale.CHINA).run { parse(format(Date(System.currentTimeMillis() - 5000)))!! }
        assertTrue(Math.abs(shown.time - expected.time) <= 2000)
        clock.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(windows.none { it is FloatClock })
    }
}
