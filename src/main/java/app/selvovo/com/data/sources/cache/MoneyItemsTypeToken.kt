/*
 * Subclassing TypeToken lets Gson see the full ArrayList<CoinPackDto> type despite erasure.
 */
package app.selvovo.com.data.sources.cache

import com.google.gson.reflect.TypeToken
import app.dto.CoinPackDto

class MoneyItemsTypeToken : TypeToken<ArrayList<CoinPackDto>>()
