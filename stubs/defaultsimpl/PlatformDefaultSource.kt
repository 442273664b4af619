// Stand-in for the Kotlin runtime's platform random source (a kotlin.random.Random backed by java.util.Random).
package defaultsimpl

import defaults.DefaultSource
import java.util.Random

class PlatformDefaultSource(private val impl: Random = Random()) : DefaultSource() {
    override fun nextInt(): Int = impl.nextInt()
}
