package app.city

/**
 * Вспомогательный объект для поиска городов по ключу.
 */
object CityLookup {
    /**
     * Получает город по его ключу.
     *
     * @param key Строковый ключ города.
     * @return Объект [City], если он найден, или null в противном случае.
     */
    fun find(key: String): City? {
        // Returns null when byKey has no entry for the key.
        return City.byKey[key]
    }
}
