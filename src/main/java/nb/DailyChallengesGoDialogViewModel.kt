/*
 * Dialog view model whose state starts as a default Merchandise instance.
 */
package nb

import app.chart.AppHelpers
import ui.StateViewModel

class DailyChallengesGoDialogViewModel(deps: AppHelpers) : StateViewModel<Merchandise>(Merchandise())
