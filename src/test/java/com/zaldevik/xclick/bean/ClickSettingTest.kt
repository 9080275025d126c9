package com.zaldevik.xclick.bean

import android.app.Application
import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClickSettingTest {

    /**
     * A new setting (id -1) gets its row id on save, so the settings screen's next pause updates
     * that row through columns named by the property names; the list reads and deletes it.
     */
    @Test
    fun savedSettingIsUpdatedByPropertyNamesAndDeleted() {
        LitePal.initialize(RuntimeEnvironment.getApplication())
        val setting = ClickSetting(times = 3, name = "设置1")
        assertTrue(setting.save())
        assertNotEquals(-1L, setting.id)

        val values = ContentValues()
        values.put(ClickSetting::name.name, "设置2")
        values.put(ClickSetting::isClocked.name, true)
        values.put(ClickSetting::interval.name, 200L)
        assertEquals(1, LitePal.update(ClickSetting::class.java, values, setting.id))
        val stored = LitePal.findAll(ClickSetting::class.java).single()
        assertEquals(listOf(setting.id, "设置2", true, 200L, 3),
            listOf(stored.id, stored.name, stored.isClocked, stored.interval, stored.times))

        LitePal.delete(ClickSetting::class.java, setting.id)
        assertTrue(LitePal.findAll(ClickSetting::class.java).isEmpty())
    }
}
