/*
 * Record the handlers return: id, key and value, plus owner and extra context.
 */
package analytics.events2

data class EventData(
  val id: String,

  val key: String,

  val value: String,
  val ownerId: String = "",
  val extraData: ExtraData = ExtraData()

)
