/*
 * Effect sent by SolroRoViewModel that asks the screen to open url.
 */
package app.solroro

internal class OpenUrlEffect(
  val url: String,
) : SolroRoEffect
