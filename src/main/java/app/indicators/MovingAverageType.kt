package app.indicators

import kotlinx.serialization.Serializable

/**
 * How an indicator averages its values; stored by name with the chart's extensions.
 */
@Serializable
enum class MovingAverageType {
    SMA,
    EMA,
    WMA,
}
