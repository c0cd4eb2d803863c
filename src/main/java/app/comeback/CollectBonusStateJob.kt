/*
 * Collects every value of the receiving flow with a ComebackBonusCollector built from the given
 * fragment and mode.
 */
package app.comeback

import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectBonusState(
    bonusFragment: ComebackBonusFragment,
    comebackBonusCollector: Int,
) {
    collect(ComebackBonusCollector(bonusFragment, comebackBonusCollector))
}
