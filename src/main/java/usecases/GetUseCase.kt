package usecases

import app.selvovo.com.domain.models.CurrencyPair
import kotlinx.coroutines.flow.Flow

/** A list of currency pairs as a flow (the pair selector gets its trade params, rated pairs and disabled pairs as one). */
class GetUseCase(private val source: () -> Flow<List<CurrencyPair>>) {
    operator fun invoke() = source()
}
