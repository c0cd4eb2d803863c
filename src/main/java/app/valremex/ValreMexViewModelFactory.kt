/*
 * Creates a StateViewModel typed by ValreMex events, effects and screen state, and passes it a new
 * ReBoughtEvents.
 */
package app.valremex

import app.chart.AppHelpers
import ui.StateViewModel

class ValreMexViewModelFactory(
    deps: AppHelpers,
) : StateViewModel<ValreMexEvent, ValreMexEffect, ValreMexScreenState>(ReBoughtEvents())
