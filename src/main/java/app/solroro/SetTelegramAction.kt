/*
 * Action that hands the view model the telegram model to link to.
 */
package app.solroro

import app.selvovo.com.domain.models.remote.TestersTelegram

internal class SetTelegramAction(
  val telegram: TestersTelegram,
) : SolroRoAction
