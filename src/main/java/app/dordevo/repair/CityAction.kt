package app.dordevo.repair

/** What CityViewModel.onAction handles (lost; written from its branches). */
enum class CityAction { Back, Refresh, Repair, Speedup, Finish }

/** The screen events CityViewModel.onAction sends for back and refresh (lost; written from its branches). */
enum class ActionType { Back, Refresh }
