package app.numeric.value

/** Whether a shop thing is still for sale or already bought (the server's "available"/"bought"). */
enum class ItemKind {
    Unknown,
    Available,
    Bought
}
