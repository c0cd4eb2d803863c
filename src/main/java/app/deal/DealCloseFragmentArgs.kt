package app.deal

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Аргументы навигации для экрана закрытия сделки.
 *
 * @property dealItem Данные сделки, отображаемой на экране закрытия.
 * @property isTutorial Флаг запуска тренировочного обучения.
 * @property isTournament Признак турнирной сделки.
 * @property isEdit Признак режима редактирования сделки.
 */
class DealCloseFragmentArgs(
    val dealItem: DealItem,
    val isTutorial: Boolean,
    val isTournament: Boolean,
    val isEdit: Boolean,
) : NavArgs {
    companion object {
        /**
         * Создаёт [DealCloseFragmentArgs] из bundle навигации.
         *
         * @param bundle Bundle с аргументами экрана.
         * @return Типизированный объект аргументов.
         * @throws IllegalArgumentException Если обязательный аргумент отсутствует или равен null.
         * @throws UnsupportedOperationException Если тип [DealItem] не поддерживается bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DealCloseFragmentArgs {
            // The class loader must be set before the bundle is read. Without it, unparcelling
            // DealItem from the bundle can fail with ClassNotFoundException.
            bundle.setClassLoader(DealCloseFragmentArgs::class.java.classLoader)
            val __dealItem: DealItem?
            if (bundle.containsKey("deal_item")) {
                // The check is on the class, not on the stored value, so every bundle fails the
                // same way when DealItem is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(DealItem::class.java) || Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                    // A key that is present with a null value passes here and is rejected below
                    // with its own message.
                    __dealItem = bundle.get("deal_item") as DealItem?
                } else {
                    throw UnsupportedOperationException(DealItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // deal_item is the only required argument. The three flags below fall back to
                // false when their key is absent.
                throw IllegalArgumentException("Required argument \"deal_item\" is missing and does not have an android:defaultValue")
            }
            if (__dealItem == null) {
                throw IllegalArgumentException("Argument \"deal_item\" is marked as non-null but was passed a null value.")
            }
            val __isTutorial: Boolean
            // A present key is read as stored. A missing key gives false, the same as an explicit
            // false.
            if (bundle.containsKey("is_tutorial")) {
                __isTutorial = bundle.getBoolean("is_tutorial")
            } else {
                __isTutorial = false
            }
            val __isTournament: Boolean
            if (bundle.containsKey("is_tournament")) {
                __isTournament = bundle.getBoolean("is_tournament")
            } else {
                __isTournament = false
            }
            val __isEdit: Boolean
            if (bundle.containsKey("is_edit")) {
                __isEdit = bundle.getBoolean("is_edit")
            } else {
                __isEdit = false
            }
            return DealCloseFragmentArgs(__dealItem, __isTutorial, __isTournament, __isEdit)
        }
    }

    /**
     * Сравнивает аргументы по dealItem и режимам экрана.
     *
     * @param other Сравниваемый объект.
     * @return `true`, если аргументы совпадают.
     */
    override fun equals(other: Any?): Boolean {
        // All four properties take part, so two argument sets that differ only in isEdit are
        // unequal.
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DealCloseFragmentArgs

        if (dealItem != other.dealItem) return false
        if (isTutorial != other.isTutorial) return false
        if (isTournament != other.isTournament) return false
        if (isEdit != other.isEdit) return false

        return true
    }

    /**
     * Возвращает hash-код аргументов.
     *
     * @return Целочисленный hash-код.
     */
    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, so equal arguments always hash
        // equally. Change both together when adding a field.
        var result = dealItem.hashCode()
        result = 31 * result + isTutorial.hashCode()
        result = 31 * result + isTournament.hashCode()
        result = 31 * result + isEdit.hashCode()
        return result
    }

    /**
     * Возвращает строковое представление аргументов.
     *
     * @return Строка с основными свойствами аргументов.
     */
    override fun toString(): String {
        return "DealCloseFragmentArgs(" +
            "dealItem=$dealItem, " +
            "isTutorial=$isTutorial, " +
            "isTournament=$isTournament, " +
            "isEdit=$isEdit)"
    }
}
