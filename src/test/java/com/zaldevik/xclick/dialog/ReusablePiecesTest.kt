package com.zaldevik.xclick.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.zaldevik.xclick.R
import com.zaldevik.xclick.custom.GlideRoundTransform
import com.zaldevik.xclick.custom.MultiCheckBox
import com.zaldevik.xclick.custom.MultiRadioGroup
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ReusablePiecesTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The privacy dialog's confirm button waits out ten seconds, then confirms and closes. */
    @Test
    fun cancelPrivacyConfirmsAfterTenSeconds() {
        var sure = 0
        val dialog = CancelPrivacyDialog(activity) { sure++ }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val button = dialog.findViewById<TextView>(R.id.tv_sure)
        assertTrue(button.text.toString().startsWith("确定（"))
        assertFalse(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("确定", button.text.toString())
        button.performClick()
        assertEquals(1, sure)
        assertFalse(dialog.isShowing)

        var exit = 0
        val again = AgainDialog(activity, object : AgainDialog.AgainListener {
            override fun doExitApp() { exit++ }
            override fun doBack() { exit-- }
        })
        again.show()
        again.findViewById<TextView>(R.id.tv_exit).performClick()
        assertEquals(1, exit)
    }

    /** MultiCheckBox reads its attributes and follows its state; MultiRadioGroup keeps one checked. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun checkBoxesFollowTheirState() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.mcb_text, "关")
            .addAttribute(R.attr.mcb_checkedText, "开")
            .addAttribute(R.attr.mcb_defaultColor, "#999999")
            .addAttribute(R.attr.mcb_checkedColor, "#2E7DF6")
            .addAttribute(R.attr.mcb_fontSize, "14sp")
            .addAttribute(R.attr.mcb_image, "@mipmap/tab_ic_home")
            .build()
        val group = MultiRadioGroup(activity)
        val boxes = List(2) { MultiCheckBox(activity, attrs).also { box -> box.id = it + 1; group.addView(box) } }
        val label = boxes[0].findViewById<TextView>(R.id.cb_text)
        assertEquals("关", label.text.toString())
        assertEquals(Color.parseColor("#999999"), label.currentTextColor)
        // 14sp at twice the density is 28 pixels, and the default image is shown.
        assertEquals(28f, label.textSize)
        assertEquals(R.mipmap.tab_ic_home, shadowOf(boxes[0].findViewById<ImageView>(R.id.cb_image).drawable).createdFromResId)
        group.check(1)
        group.check(2)
        assertEquals(listOf(false, true), boxes.map { it.isChecked })
        assertEquals(2, group.checkedRadioButtonId)
        boxes[0].toggle()
        assertTrue(boxes[0].isChecked)
        assertEquals("开", label.text.toString())
        assertEquals(Color.parseColor("#2E7DF6"), label.currentTextColor)
    }

    /** Each GlideRoundTransform draws its own shape, whatever was made after it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundTransformsKeepTheirOwnShape() {
        val rectangle = GlideRoundTransform(4, 1)
        GlideRoundTransform(4, 0)
        val source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val transform = GlideRoundTransform::class.java.getDeclaredMethod("transform",
            BitmapPool::class.java, Bitmap::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
        val out = transform.invoke(rectangle, BitmapPoolAdapter(), source, 200, 200) as Bitmap
        // Type 1 leaves the top 100 pixels empty.
        assertEquals(listOf(0, Color.RED), listOf(out.getPixel(100, 50), out.getPixel(100, 150)))
    }
}
