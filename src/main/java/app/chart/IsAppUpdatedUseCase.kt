package app.chart

/** The lobby view model's app-update check; it takes it but calls no member in this version. */
class IsAppUpdatedUseCase
