package com.lorvebex.nfl

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app against the backend stand-in as a user would, draws
 * the window into target/screen.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val main = startApp()
        val root = main.window.decorView
        // coerceAtLeast(1) because createBitmap rejects a zero width or height, which a window has
        // until it is laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Backend stand-in: " + System.getProperty("nfl.api.url"))
        // Blank texts are dropped so empty labels don't print as empty lines.
        texts(root).filter { it.isNotBlank() }.forEach { println(it) }
        println("Picture of the window: target/screen.png")
    }
}
