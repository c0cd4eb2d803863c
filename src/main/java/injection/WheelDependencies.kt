package injection

import app.dordevo.mapping.Holder
import com.google.android.material.datepicker.d_2
import ui.ErrorHandler

/** IEWheelViewModel's dependencies (lost): the map's bus, the world repository (the spin) and the error handler. */
class WheelDependencies(val wheelSource: Holder, val dordeVoRepository: d_2, val errorHandler: ErrorHandler)
