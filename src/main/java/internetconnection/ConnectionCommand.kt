package internetconnection

/** The no-internet dialog's commands (lost), as InternetConnectionCollector's kind 1 reads them. */
sealed interface ConnectionCommand

/** Starts the reconnect countdown of [seconds]. */
class Bounds(val seconds: Int) : ConnectionCommand

/** Closes the dialog (an R8-reused name). */
object ChartActionSell : ConnectionCommand
