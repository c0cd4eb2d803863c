package nb

/**
 * The state of the daily challenge's go dialog (DailyChallengesGoDialogViewModel). The view model
 * handles no actions, so the state holds nothing and never changes.
 */
class Merchandise
