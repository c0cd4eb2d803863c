package app.city

import app.selvovo.com.presentation.dordevo.models.CityData

/**
 * Агрегирует данные о конкретном континенте в рамках игрового мира.
 * @property status Текущий статус континента.
 * @property cities Города континента по ключу.
 * @property coinsPrice Цена в монетах.
 */
data class ContinentData(
    val status: ContinentState,
    val cities: Map<City, CityData>,
    val coinsPrice: Double
)
