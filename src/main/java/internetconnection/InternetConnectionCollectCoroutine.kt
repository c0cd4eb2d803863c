package internetconnection

/**
 * mode picks the collector branch: 0 collects connection states, any other value collects
 * commands.
 */
suspend fun app.flow3.Flow2.collectInternetConnection(receiver: app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment, mode: kotlin.Int) { this.collect(internetconnection.InternetConnectionCollector(receiver, mode)) }
