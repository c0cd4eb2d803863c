package app.domain

/** An action the profile screen sends its view model (ProfileAction, MarketCategoryFilter). */
interface ActionType
