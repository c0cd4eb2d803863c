/*
 * Subclassing TypeToken lets Gson see the full ArrayList<BetDto> type despite erasure.
 */
package app.selvovo.com.data.sources.cache

import com.google.gson.reflect.TypeToken
import app.dto.BetDto

class CoinsItemsTypeToken : TypeToken<ArrayList<BetDto>>()
