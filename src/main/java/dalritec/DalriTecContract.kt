package dalritec

// The take-all-rent dialog's lost contract, written from DalriTecViewModel's handleAction and what the dialog's
// collectors (StateCollector) read and send.

/** The dialog's state: whether the rewarded ad (and the rent after it) is under way. */
data class AppComponent(val isLoading: Boolean)

/** The dialog's actions as DalriTecViewModel's handleAction takes them. */
sealed interface SciListIterator

/** Take: close the dialog, unless the ad is under way. */
enum class ActionType : SciListIterator { Take }

/** Confirm: the ad's reward was granted; take all the rent. */
enum class AppComponents : SciListIterator { Confirm }

/** Rebought: watch the ad. */
enum class ReBoughtEvents : SciListIterator { Rebought }

/** Close: the ad ended without a reward. */
enum class AppData : SciListIterator { Close }

/** The dialog's one-off events: Show plays the rewarded ad, Blocked closes the dialog. */
enum class CalnoTixEvent { Show, Blocked }
