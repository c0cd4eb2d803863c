package app.multiplier.ui

/** The multiplier dialog's one-off events (lost; MultiplierViewModel sends them, MultiplierStateCollector handles them). */
enum class AppData { Close }
