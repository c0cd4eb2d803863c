package app.city

import app.selvovo.com.presentation.dordevo.models.Continent

/**
 * The real-estate cities of the world map. A city's key starts with its continent's two-letter
 * key, which is how cities are sorted to continents; code is the key under the name the label
 * lookups use, nameKey the localization key of its name.
 */
enum class City(val continent: Continent, private val suffix: String) {
    Veila(Continent.Europe, "VEILA"),
    Dublin(Continent.Europe, "DUBLIN"),
    Santorini(Continent.Europe, "SANTORINI"),
    Algarve(Continent.Europe, "ALGARVE"),
    Milan(Continent.Europe, "MILAN"),
    Berlin(Continent.Europe, "BERLIN"),
    Dubai(Continent.Asia, "DUBAI"),
    Goa(Continent.Asia, "GOA"),
    Bangkok(Continent.Asia, "BANGKOK"),
    Bali(Continent.Asia, "BALI"),
    HongKong(Continent.Asia, "HONGKONG"),
    Kyoto(Continent.Asia, "KYOTO"),
    Tunisia(Continent.Africa, "TUNISIA"),
    Marrakesh(Continent.Africa, "MARRAKESH"),
    Giza(Continent.Africa, "GIZA"),
    Lagos(Continent.Africa, "LAGOS"),
    Nairobi(Continent.Africa, "NAIROBI"),
    CapeTown(Continent.Africa, "CAPETOWN"),
    Adelaide(Continent.Australia, "ADELAIDE"),
    Brisbane(Continent.Australia, "BRISBANE"),
    Sydney(Continent.Australia, "SYDNEY"),
    Melbourne(Continent.Australia, "MELBOURNE"),
    Townsville(Continent.Australia, "TOWNSVILLE"),
    Perth(Continent.Australia, "PERTH"),
    Vancouver(Continent.NorthAmerica, "VANCOUVER"),
    LosAngeles(Continent.NorthAmerica, "LOSANGELES"),
    Acapulco(Continent.NorthAmerica, "ACAPULCO"),
    Jamaica(Continent.NorthAmerica, "JAMAICA"),
    SanJuan(Continent.NorthAmerica, "SANJUAN"),
    NewYork(Continent.NorthAmerica, "NEWYORK"),
    CostaDelSol(Continent.SouthAmerica, "COSTADELSOL"),
    SanLuis(Continent.SouthAmerica, "SANLUIS"),
    RioDeJaneiro(Continent.SouthAmerica, "RIODEJANEIRO"),
    BuenosAires(Continent.SouthAmerica, "BUENOSAIRES"),
    Santiago(Continent.SouthAmerica, "SANTIAGO"),
    SalarDeUyuni(Continent.SouthAmerica, "SALARDEUYUNI"),
    Lima(Continent.SouthAmerica, "LIMA"),
    Jardin(Continent.SouthAmerica, "JARDIN");

    val key: String get() = continent.key + "_" + suffix

    val code: String get() = key

    val id: String get() = key

    val imageName: String get() = key

    val nameKey: String get() = "city_" + suffix.lowercase()

    companion object {
        val byKey: Map<String, City> = entries.associateBy { it.key }

        /** The city with the given key, ignoring case, or null. */
        fun fromKey(key: String): City? = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
