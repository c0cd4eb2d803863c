/*
 * Models a chest and the prizes inside it, and passes them between Android components as
 * Parcelables. A Chest writes its type name, then a prize count, then each prize with its class
 * recorded, so reading rebuilds each concrete Prize subclass through that subclass's CREATOR.
 * Every Prize gets a kind string built in its constructor from its own fields, so kind is never
 * written to the parcel and is recomputed on read. Each writeToParcel and its matching
 * createFromParcel must list fields in the same order, since a Parcel holds values by position,
 * not by name.
 */
package app.selvovo.com.presentation.marketplace.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import marketplace.ChestType

class Chest(
    val type: ChestType,
    val prizes: ArrayList<Prize>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so valueOf on read throws IllegalArgumentException if that
        // name no longer matches a ChestType constant.
        parcel.writeString(type.name)
        // The count goes first so the reader knows how many prizes follow; an empty list writes
        // just 0 and reads back as an empty ArrayList.
        parcel.writeInt(prizes.size)
        // writeParcelable records each prize's class name before its fields, which is what lets
        // readParcelable rebuild a Money, Thing, Flag and so on.
        prizes.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Chest> {
        override fun createFromParcel(parcel: Parcel): Chest {
            return Chest(
                type = ChestType.valueOf(parcel.readString()!!),
                prizes = ArrayList<Prize>().apply {
                    repeat(parcel.readInt()) {
                        // The Prize class loader is used to find the nested subclasses; the !!
                        // throws if a null entry was read.
                        add(parcel.readParcelable<Prize>(Prize::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Chest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * kind is a label passed up by each subclass: the fixed strings "money" and "coins" for the
     * first two, and a hash-based string for the rest, so two prizes built from the same url or
     * color end up with the same kind.
     */
    sealed class Prize(val kind: String) : Parcelable {

        class Money(val amount: Int) : Prize("money") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(amount)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Money> {
                override fun createFromParcel(parcel: Parcel): Money {
                    return Money(
                        amount = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Money?> {
                    return arrayOfNulls(size)
                }
            }
        }

        class Coins(val amount: Int) : Prize("coins") {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(amount)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Coins> {
                override fun createFromParcel(parcel: Parcel): Coins {
                    return Coins(
                        amount = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Coins?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * kind is "thing_" plus the url's hash code, so it depends only on url and not on name,
         * stats or levels.
         */
        class Thing(
            val url: Uri,
            val name: String,
            val strength: Int,
            val agility: Int,
            val intellect: Int,
            val stamina: Int,
            val luck: Int,
            val speed: Int,
            val defense: Int,
            val levels: ArrayList<Level>,
        ) : Prize("thing_${url.hashCode()}") {

            // Highest rank among the levels; throws if there are none
            val maxLevel: Int = levels.maxOf { it.rank }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The Uri goes through writeParcelable, so its class is recorded and it is read
                // back with Uri's class loader.
                parcel.writeParcelable(url, flags)
                parcel.writeString(name)
                parcel.writeInt(strength)
                parcel.writeInt(agility)
                parcel.writeInt(intellect)
                parcel.writeInt(stamina)
                parcel.writeInt(luck)
                parcel.writeInt(speed)
                parcel.writeInt(defense)
                parcel.writeInt(levels.size)
                // Levels are written inline without class info, so the reader must call
                // Level.createFromParcel directly, as it does below, and not readParcelable.
                levels.forEach { it.writeToParcel(parcel, flags) }
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Thing> {
                override fun createFromParcel(parcel: Parcel): Thing {
                    return Thing(
                        url = parcel.readParcelable(Uri::class.java.classLoader)!!,
                        name = parcel.readString()!!,
                        strength = parcel.readInt(),
                        agility = parcel.readInt(),
                        intellect = parcel.readInt(),
                        stamina = parcel.readInt(),
                        luck = parcel.readInt(),
                        speed = parcel.readInt(),
                        defense = parcel.readInt(),
                        levels = ArrayList<Level>().apply {
                            // Reads the level count written last in writeToParcel; a count of 0
                            // gives an empty list, and the maxLevel initializer then throws while
                            // the Thing is being built.
                            repeat(parcel.readInt()) {
                                add(Level.createFromParcel(parcel))
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<Thing?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Within this file a Level is written only inside its Thing, as rank then bonus, and
             * read back in that same order.
             */
            class Level(
                val rank: Int,
                val bonus: Int,
            ) : Parcelable {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(rank)
                    parcel.writeInt(bonus)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Level> {
                    override fun createFromParcel(parcel: Parcel): Level {
                        return Level(
                            rank = parcel.readInt(),
                            bonus = parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<Level?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * A Decoration's kind is "decoration_" plus its id. Flag, Emoticon and Avatar use the url
         * hash as the id, so those three built from the same url share one kind. Frame and
         * NameColor put "frame_" or "name_" in front of the color hash, so a Frame's kind has the
         * form decoration_frame_ followed by that hash.
         */
        sealed class Decoration(id: String) : Prize("decoration_$id") {

            class Flag(val url: String) : Decoration(url.hashCode().toString()) {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(url)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Flag> {
                    override fun createFromParcel(parcel: Parcel): Flag {
                        return Flag(
                            url = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Flag?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            class Emoticon(val url: String) : Decoration(url.hashCode().toString()) {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(url)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Emoticon> {
                    override fun createFromParcel(parcel: Parcel): Emoticon {
                        return Emoticon(
                            url = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Emoticon?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            class Avatar(val url: String) : Decoration(url.hashCode().toString()) {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(url)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Avatar> {
                    override fun createFromParcel(parcel: Parcel): Avatar {
                        return Avatar(
                            url = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Avatar?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            class Frame(val color: String) : Decoration("frame_${color.hashCode()}") {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(color)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<Frame> {
                    override fun createFromParcel(parcel: Parcel): Frame {
                        return Frame(
                            color = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Frame?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            class NameColor(val color: String) : Decoration("name_${color.hashCode()}") {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(color)
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<NameColor> {
                    override fun createFromParcel(parcel: Parcel): NameColor {
                        return NameColor(
                            color = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<NameColor?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The when covers every Decoration subclass and has no else branch, so adding a new
             * subclass fails to compile until it is given a label here.
             */
            fun typeLabel(): String {
                return when (this) {
                    is Avatar -> "Avatar"
                    is Emoticon -> "Emoji"
                    is Flag -> "Flag"
                    is Frame -> "Frame"
                    is NameColor -> "Colour"
                }
            }
        }
    }
}
