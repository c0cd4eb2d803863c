/*
 * Asks the challenges screen to navigate using the carried directions.
 */
package app.challenges2

import androidx.navigation.NavDirections

class NavigateTo(val navDirections: NavDirections) : ActionType
