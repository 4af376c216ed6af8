/*
 * Runs the launcher activity, lets it settle for about five seconds, then reports what it shows:
 * the current navigation destination's label, every visible non-blank text in view order, and a
 * PNG of the window in target/screen.png relative to the working directory. All output goes to
 * standard out.
 */
package com.brarinor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarinor.ui.main_activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the launcher activity under Robolectric, against the backend stand-in.
 * With -Dstart.signedIn=true a new account's token is stored first, as a sign-in would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val backend = TestBackend.server
        println("backend ${backend.baseUrl()}")
        if (System.getProperty("start.signedIn") == "true") {
            TestBackend.storeToken(backend.createAccount("Start User", "start@example.com"))
        }
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // Wall-clock loop: idling the main looper every 50 ms for 5 s lets work queued later,
            // such as replies from background threads, run before the screen is read. A single
            // idle would miss it.
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            println("screen: ${activity.findNavController().currentDestination?.label}")
            println("texts: " + texts(activity.window.decorView).joinToString(" | "))
            val root = activity.window.decorView
            // The size comes from the laid-out decor view. With native graphics mode the draw
            // renders real pixels into the bitmap.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        }
    }

    /**
     * Depth-first walk in child order. A view that is invisible or gone drops its whole subtree,
     * and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
