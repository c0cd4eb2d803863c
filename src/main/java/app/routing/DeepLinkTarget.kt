package app.routing

import androidx.navigation.NavDirections

/** Lost: a deep link that AppStartup2 reads from an opened intent's path, and the screen it opens. */
interface DeepLinkTarget {
    fun destination(): NavDirections
}
