package app.solroro

/** An action handed to SolroRoViewModel.dispatch. */
interface SolroRoAction
