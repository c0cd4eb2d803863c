/*
 * Event carrying the market category to open, emitted by selectCategory.
 */
package calnotix

class MarketCategoryState(val type: app.selvovo.com.domain.models.market.MarketCategoryType) : calnotix.CalnoTixEvent()
