package com.bn

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bn.activities.startup.ActivityStartup
import com.bn.storage.StorageHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.webservice.WebServiceStandIn
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program the way its users do, with Robolectric as its host: the web service stand-in on a
 * loopback port (the stored base-URL setting points the app at it), then the launcher activity. Prints
 * the texts the first screen shows and saves a picture of it as target/start-screen.png.
 * Not a test (its name matches none of surefire's patterns): run it with
 *   mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = WebServiceStandIn()
        // Port 0 lets the system pick a free port; the printed value is what start returns.
        println("web service stand-in: " + server.start(0))
        StorageHelper.init(ApplicationProvider.getApplicationContext<Context>())
        StorageHelper.BaseUrl.save(server.baseUrl)
        ActivityScenario.launch(ActivityStartup::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val root = activity.window.decorView
                println("screen: " + activity.javaClass.simpleName)
                printTexts(root)
                // At least 1 by 1, because createBitmap rejects a zero width or height.
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                // The path is relative to the working directory that the test run starts in.
                val png = File("target/start-screen.png")
                FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("picture: " + png.absolutePath)
            }
        }
        server.stop()
    }

    private fun printTexts(view: View) {
        // Views that are not visible are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
