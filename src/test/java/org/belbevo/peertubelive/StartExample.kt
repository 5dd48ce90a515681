/*
 * Starts the launcher activity under Robolectric with native graphics, lays its window out at 480
 * by 800 pixels and draws it into a bitmap, which it writes as a PNG. measure and layout are
 * called by hand because nothing draws the window during a test. The path is relative to the
 * working directory, so the target folder must exist there.
 */
package org.belbevo.peertubelive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does, with Robolectric as Android, and saves its screen to
 * target/home.png: mvn test -Dtest=StartExample (README). Not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        // NATIVE graphics mode makes Canvas draw real pixels, which the saved picture needs.
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(launcher, intent).setup().get().window.decorView
        // EXACTLY fixes the size, so the laid-out window fills the 480 by 800 bitmap exactly.
        screen.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        screen.layout(0, 0, 480, 800)
        val picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream("target/home.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
