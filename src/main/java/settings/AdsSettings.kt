package settings

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether ads may load at all; the interstitial controller and its poll loop check it first. */
object AdsSettings {
    val adSupported = MutableStateFlow(true)
}
