package app.shop

import android.os.Bundle
import androidx.core.os.bundleOf

/** Navigation arguments from key-value pairs (GenericNavAction's), in their order. */
object BundleUtils {
    @JvmStatic
    fun toBundle(values: Map<String, Any?>): Bundle = bundleOf(*values.toList().toTypedArray())

    @JvmStatic
    fun toBundle(pairs: List<Pair<String, Any?>>): Bundle = bundleOf(*pairs.toTypedArray())
}
