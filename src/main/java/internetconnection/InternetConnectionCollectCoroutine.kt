/*
 * Collects the flow into an InternetConnectionCollector for the fragment, with mode picking how
 * values are handled.
 */
package internetconnection

suspend fun kotlinx.coroutines.flow.Flow<kotlin.Any?>.collectInternetConnection(receiver: app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment, mode: kotlin.Int) { this.collect(internetconnection.InternetConnectionCollector(receiver, mode)) }
