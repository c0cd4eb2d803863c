/*
 * Loads Glide modules by class name through ModuleLoader. A nested GlideModule with no-op methods
 * must load without error, while StringBuilder must be refused with a RuntimeException.
 */
package app.rewards

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ModuleLoader.loadGlideModule: a Glide module named by its class loads; a class that is no Glide module is refused. */
@RunWith(RobolectricTestRunner::class)
class ModuleLoaderTest {
    /**
     * Its binary name, with the $ of a nested class, is what gets passed to loadGlideModule.
     */
    class PlainModule : GlideModule {
        override fun applyOptions(context: Context, builder: GlideBuilder) {}
        override fun registerComponents(context: Context, glide: Glide, registry: Registry) {}
    }

    @Test
    fun aGlideModuleLoadsAndAnotherClassIsRefused() {
        ModuleLoader.loadGlideModule(PlainModule::class.java.name)

        val refused = assertThrows(RuntimeException::class.java) { ModuleLoader.loadGlideModule(StringBuilder::class.java.name) }
        // The expected message ends right after the colon, with nothing appended.
        assertEquals("Expected instanceof GlideModule, but found: ", refused.message)
    }
}
