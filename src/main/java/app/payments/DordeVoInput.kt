package app.payments

/** A one-off event that the real-estate inside view model sends to its screen. */
interface DordeVoInput
