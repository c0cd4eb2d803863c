package app.comeback

import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import app.flow3.i_2

suspend fun i_2.collectBonusState(
    bonusFragment: ComebackBonusFragment,
    comebackBonusCollector: Int,
) {
    // Each collection builds a new collector with the given mode.
    collect(ComebackBonusCollector(bonusFragment, comebackBonusCollector))
}
