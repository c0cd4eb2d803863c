package language

/** Orders the language list: the selected language first, the others in their given order. */
class LanguageComparator : Comparator<LanguageModel> {
    override fun compare(a: LanguageModel, b: LanguageModel) = b.selected.compareTo(a.selected)
}
