package com.zaldevik.xclick.net.vip

import android.app.Activity
import com.zaldevik.xclick.config.PreferenceConfig
import com.zaldevik.xclick.waitUntil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseCallBackTest {
    private var status = 200
    private var body = ""
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun answer(status: Int, body: String): String {
        this.status = status
        this.body = body
        HttpVipMethodUtils.GENERAL_HOST = "http://127.0.0.1:${server.address.port}"
        var result = "none"
        HttpVipMethodUtils.getConfig(object : BaseCallBack<BaseVipModel<List<VipConfig>>>() {
            override fun success(model: BaseVipModel<List<VipConfig>>) {
                result = "success:" + model.data.single().config_id
            }

            override fun onFailed(e: Exception) {
                result = "failed:" + e.message
            }
        })
        waitUntil { result != "none" }
        return result
    }

    /** A reply is parsed into success, or onFailed with the server's message, or onFailed on an HTTP error. */
    @Test
    fun repliesReachSuccessOrOnFailed() {
        assertEquals("success:7", answer(200, "{\"code\":200,\"data\":[{\"config_id\":\"7\"}]}"))
        assertEquals("failed:未登录", answer(200, "{\"code\":401,\"msg\":\"未登录\"}"))
        assertTrue(answer(500, "oops").startsWith("failed:"))
    }

    /** A guest login stores the token it is given, whatever characters the token holds. */
    @Test
    fun guestLoginStoresItsToken() {
        body = "{\"code\":200,\"data\":{\"token\":\"2026-12-15 10:00/a+b=\",\"user_id\":12}}"
        HttpVipMethodUtils.GENERAL_HOST = "http://127.0.0.1:${server.address.port}"
        HttpVipMethodUtils.guestLogin(Robolectric.buildActivity(Activity::class.java).get())
        waitUntil { PreferenceConfig.getKeyValue("uid_of_login", String::class.java) != null }
        assertEquals("2026-12-15 10:00/a+b=", PreferenceConfig.getKeyValue("token_of_login", String::class.java))
        assertEquals("12", PreferenceConfig.getKeyValue("uid_of_login", String::class.java))
    }
}
