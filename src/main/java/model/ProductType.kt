package model

/** Which kind of store product an id names, so that a purchase of it is confirmed the right way. */
enum class ProductType { Consumable, Subscription }
