package com.zaldevik.xclick.util

import android.content.Intent
import android.os.Environment
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The app's folders, checksums, downloads and call helper. */
@RunWith(RobolectricTestRunner::class)
class FileAndDownloadTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Without external storage the app's folder is a private one; a checksum with a leading zero matches. */
    @Test
    fun foldersAndChecksums() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        val dir = AppFileConfig.getDir("download")
        assertTrue(dir.isDirectory && dir.path.startsWith(app.dataDir.path))

        val file = File(dir, "a.txt")
        val md5 = generateSequence(0) { it + 1 }.map { "text$it" }
            .map { it to MessageDigest.getInstance("MD5").digest(it.toByteArray()) }.first { it.second[0] in 0..15 }
        file.writeText(md5.first)
        assertTrue(FileUtils.checkFileMd5(file.path, md5.second.joinToString("") { "%02x".format(it) }))

        DeviceUtil.startCall("10086")
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:10086", call.action to call.dataString)
    }

    /** An HTTP error or a broken download fails and leaves no file, so the next try downloads it whole. */
    @Test
    fun failedDownloadsLeaveNoFile() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Status, body and the length announced: the second promises more than it sends, as a dropped connection does.
        val answers = mutableListOf(Triple(404, "missing", 7L), Triple(200, "0123456789", 16L), Triple(200, "0123456789abcdef", 16L))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val (status, body, length) = answers.removeAt(0)
                exchange.sendResponseHeaders(status, length)
                exchange.responseBody.write(body.toByteArray())
                exchange.close()
            }
            start()
        }
        val results = LinkedBlockingQueue<String>()
        val listener = object : DownloadFileUtil.DownloadFileListener {
            override fun onSuccess(path: String) { results += File(path).readText() }
            override fun onFailed() { results += "failed" }
            override fun onCancel() { results += "cancel" }
        }
        val url = "http://127.0.0.1:${server.address.port}/a.txt"
        val dir = app.getExternalFilesDir(null)!!.path + "/"
        val outcomes = List(3) {
            DownloadFileUtil.downloadFile1(url, dir, "a.txt", listener)
            results.poll(10, TimeUnit.SECONDS)
        }
        server.stop(0)
        assertEquals(listOf("failed", "failed", "0123456789abcdef"), outcomes)
    }
}
