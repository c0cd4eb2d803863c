package app.scratch

/**
 * An action of the scratch-card screen (PlayAction), sent to its view model.
 */
interface ScratchAction
