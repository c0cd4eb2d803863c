/*
 * Holds one Chest as a FilterSpec, adding no behaviour beyond the stored value.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.Chest

internal class ChestRow(
    val chest: Chest
) : FilterSpec
