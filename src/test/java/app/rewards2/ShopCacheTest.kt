/*
 * Saves a ThingsItem through ShopCache and reads it back through a second cache over the same
 * application. This shows the data outlives the instance that wrote it, and that an unwritten
 * cache returns null.
 */
package app.rewards2

import org.robolectric.RuntimeEnvironment
import app.geo.Dimensions
import app.numeric.value.ItemKind
import app.numeric.value.ThingsItem
import app.geo.LevelProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopCacheTest {

    @Test
    fun savedThingsComeBackWhole_andAnEmptyCacheGivesNull() {
        val cache = ShopCache(RuntimeEnvironment.getApplication())
        // An empty cache gives null for both lists, not an empty list.
        assertNull(cache.getThingsItems())
        assertNull(cache.getChestsItems())

        val car = ThingsItem(
            "car", "CAR", 2, 150.0, 30.0, LevelProgress(3, 40, 100), LevelProgress(2, 90, 80), ItemKind.Bought,
            listOf(Dimensions(1, 50), Dimensions(2, 80))
        )
        cache.saveThingsItems(arrayListOf(car))

        val cached = ShopCache(RuntimeEnvironment.getApplication()).getThingsItems()!!.single()
        // Data-class equality covers every field except the dimensions, which are compared
        // separately by their width and height values.
        assertEquals(car.copy(dimensions = emptyList()), cached.copy(dimensions = emptyList()))
        assertEquals(listOf(1 to 50, 2 to 80), cached.dimensions.map { it.width to it.height })
    }
}
