/*
 * Invoking an instance asks the given city state store to sync its cities.
 */
package app.channel

class RetryCoroutine
    (private val effect: CityStateStore) {

    suspend operator fun invoke() {
        effect.syncCities()
    }
}
