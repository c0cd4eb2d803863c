package bonus

import kotlinx.coroutines.flow.MutableStateFlow

/** The daily bonus days last loaded (UserRepository.chestStates); empty until loaded or once cleared. */
class DailyBonusesMemory {
    val chests = MutableStateFlow<List<DailyBonus>>(emptyList())
}
