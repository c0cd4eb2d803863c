package render

import android.util.Base64

import java.nio.charset.Charset

/**
 * `kind` selects the behaviour of `toString` (and of `place` and `layoutTick`, which moved). R8 merged
 * this class's roles: the app's (the deals' page cursor, [encodeBase64]) stay here; the chart engine's, Compose's,
 * Kotlin reflection's and the AppsFlyer listener's stand in [LayoutHelperLibraryRoles].
 */
class LayoutHelper(
    @JvmField val kind: Int
) {

    override fun toString(): String = when (this.kind) {
        4 -> "RectangleShape"
        else -> super.toString()
    }

    fun encodeBase64(text: String): String {
        // The bytes depend on the platform default charset. `NO_WRAP` keeps the output on one
        // line.
        return Base64.encodeToString(
            text.toByteArray(Charset.defaultCharset()),
            Base64.NO_WRAP
        )
    }
    
    companion object {
        @Volatile
        @JvmField
        var instance: LayoutHelper? = null
    }
}
