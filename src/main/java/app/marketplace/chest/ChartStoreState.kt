package app.marketplace.chest

/** A navigation event that the confirm-purchase view model sends to its dialog. */
interface ChartStoreState
