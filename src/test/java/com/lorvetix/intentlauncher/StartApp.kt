/*
 * Renders the started main screen into a bitmap the size of the window's decor view and writes it
 * out as a PNG; native graphics mode makes the drawing produce real pixels.
 */
package com.lorvetix.intentlauncher

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: runs the launcher activity in Robolectric and saves its screen as target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG ignores the quality value of 100, as the format is lossless.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
