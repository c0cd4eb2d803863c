package adsdk

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the ads SDK has finished its initialisation; the native banner loaders wait for it
 * before their first request. Whoever starts the SDK sets it once its start callback has run.
 */
object AdsSdk {
    val initialized = MutableStateFlow(false)
}
