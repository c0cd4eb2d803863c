package app.domain

/** An event the profile view model sends its screen (InvestAction, MarketCategorySelection). */
interface CalnoTixEvent
