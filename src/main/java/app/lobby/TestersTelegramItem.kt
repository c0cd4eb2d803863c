/*
 * Wraps a TestersTelegram model so it can be handled as a BuyResponse.
 */
package app.lobby

import app.selvovo.com.domain.models.remote.TestersTelegram

class TestersTelegramItem(val item: TestersTelegram) : BuyResponse()
