/*
 * Maps the auction protocol's item category to the market's category, renaming the beam and icon
 * background colour fields.
 */
package app.mappers

import app.selvovo.com.domain.models.market.MarketCategoryType
import auction.MarketCategory

/**
 * Type matching is exact and case-sensitive: "CAR" gives CAR, but "car" or any unlisted value
 * gives ERROR_TYPE.
 */
fun app.auction.proto.ItemCategory.toCategory(): MarketCategory =
    MarketCategory(
        id = id,
        title = title,
        beamColor = beamColour,
        bgColor = iconBackgroundColour,
        type = when (type) {
            "JEWELRY" -> MarketCategoryType.JEWELRY
            "TRANSPORT" -> MarketCategoryType.TRANSPORT
            "PROPERTY" -> MarketCategoryType.PROPERTY
            "CAR" -> MarketCategoryType.CAR
            "FLAG" -> MarketCategoryType.FLAG
            "FRAME" -> MarketCategoryType.FRAME
            "WATCH" -> MarketCategoryType.WATCH
            "PAINTING" -> MarketCategoryType.PAINTING
            "AVATAR" -> MarketCategoryType.AVATAR
            "EMOTICON" -> MarketCategoryType.EMOTICON
            else -> MarketCategoryType.ERROR_TYPE
        }
    )
