package calculation

import app.selvovo.game.AppBalance
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's current balance figures, as the trading calculation keeps them.
 */
interface CalculationService {
    val user: MutableStateFlow<AppBalance>
}
