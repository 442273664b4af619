package dev.orange.rzerotwo

import android.graphics.Bitmap
import android.graphics.Canvas
import dev.orange.rzerotwo.fragment.main.MainFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app on the local site, prints what the main screen shows and
 * writes target/main-screen.png. Not part of the test suite: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppHarness() {
    @Test
    fun start() {
        openMain()
        // give Picasso time to bring the pictures and fade them in
        val end = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > end }
        val binding = (currentFragment() as MainFragment).binding
        println("== Main screen ==")
        println("Balance: " + binding.currentMoney.text)
        println("Games: " + viewModel.pojos.joinToString { it.name + if (it.locked) " (locked, ${it.coast} bux)" else "" })
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
