/*
 * Navigation state carrying the Chest whose screen should open next.
 */
package app.marketplace.chest

import app.selvovo.com.presentation.marketplace.models.Chest

class ChestState(val chest: Chest) : ChartStoreState
