/*
 * Optional context attached to EventData; every field defaults to null.
 */
package analytics.events2

data class ExtraData(
  val appsflyerId: String? = null,
  val screen: String? = null,
  val screenGroup: String? = null,
  val adsFormat: String? = null,
  val sessionId: String? = null,
)
