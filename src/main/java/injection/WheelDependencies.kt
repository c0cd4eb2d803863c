package injection

import app.dordevo.mapping.Holder
import com.google.android.material.datepicker.AdsRepository
import ui.ErrorHandler

/** IEWheelViewModel's dependencies (lost): the map's bus, the world repository (the spin) and the error handler. */
class WheelDependencies(val wheelSource: Holder, val dordeVoRepository: AdsRepository, val errorHandler: ErrorHandler)
