package app.dordevo.repair

import app.selvovo.com.presentation.dordevo.models.CityData

// Takes the prices of the loaded city data over into the state.
class CityDataMapper(val cityData: CityData) : (RepairState) -> RepairState {
    override fun invoke(state: RepairState): RepairState {
        // Only the two prices change; loading flags, timers and breaking keep their current
        // values.
        return state.copy(
            defaultMoneyPrice = cityData.repairPrice,
            instantRenovationCoins = cityData.finishRepairPrice
        )
    }
}
