/*
 * Ad effect that carries a NavDirections destination to navigate to.
 */
package app.ads

import androidx.navigation.NavDirections

class NavigateEvent(val navDirections: NavDirections) : AdsEffect
