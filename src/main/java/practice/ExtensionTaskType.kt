/*
 * Marks a practice task that concerns an indicator type.
 */
package practice

import app.indicators.IndicatorType

class ExtensionTaskType(val extensionType: IndicatorType)  : TaskType
