package chartoptions

import app.indicators.Indicator
import app.indicators.IndicatorType

/**
 * Data class to hold an indicator type and its optional extension
 */
data class ExtensionContainer(
    val type: IndicatorType,
    val extension: Indicator?
)
