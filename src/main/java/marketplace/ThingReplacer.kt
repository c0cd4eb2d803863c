/*
 * Under the view model's lock, builds a new map in place of the shared one: the entry with the
 * given key is replaced by the thing, or by null when the thing is empty. Keys not already present
 * are never added.
 */
package marketplace

import kotlin.jvm.internal.Ref
import app.marketplace.set.MarketplaceEntry

class ThingReplacer(
    private val viewModel: MarketplaceViewModel,
    private val mapRef: Ref.ObjectRef<Map<String, MarketplaceEntry?>>,
    private val thing: MarketplaceEntry
) {

    fun replace() {
        synchronized(viewModel.lock) {
            mapRef.element = buildMap(mapRef.element.size) {
                mapRef.element.forEach { put(it.key, if (it.key == thing.key()) if (thing.isEmpty()) null else thing else it.value) }
            }
        }
    }
}
