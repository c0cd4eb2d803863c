package app.ads

/** An action handed to the ads view model. */
interface AdsAction
