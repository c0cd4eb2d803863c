package app.solroro

/** A one-off effect that SolroRoViewModel sends to its screen. */
interface SolroRoEffect
