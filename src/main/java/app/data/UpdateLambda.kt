/*
 * Each branch casts the input to one protobuf message type, copies it to a builder, changes one
 * field or list using itemId and returns the newly built message, leaving the input itself
 * unchanged.
 */
package app.data

// Data store update transforms, selected by index; each applies itemId to the stored message.
class UpdateLambda(private val caseIndex: Int, private val itemId: String) : suspend (Any) -> Any {
    override suspend fun invoke(data: Any): Any {
        return when (caseIndex) {
            0 -> {
                val builder = (data as AppSettings).toBuilder() as AppSettingsBuilder
                builder.setTimezone(itemId)
                builder.build()
            }

            1 -> {
                val builder = (data as Metadata).toBuilder() as MetadataBuilder
                builder.setDefaultVariant(itemId)
                builder.build()
            }

            2 -> {
                val builder = (data as ThingState).toBuilder() as CollectionStateBuilder
                builder.clearOpenedThings()
                val list = data.openedThingsList
                // Appending and then wrapping in a LinkedHashSet drops duplicates and keeps
                // first-seen order: opened [a, b] with itemId a stays [a, b], with c becomes [a,
                // b, c].
                builder.addAllOpenedThings(LinkedHashSet(list + itemId))
                builder.build()
            }

            3 -> {
                // Removes every offer whose id equals itemId; if none match, the list is rebuilt
                // unchanged.
                val announcements = (data as MarketItemsResponse).activatedPromoOffersList.filter {
                    it.id != itemId
                }
                val builder = data.toBuilder() as MarketItemsResponseBuilder
                builder.clearActivatedPromoOffers()
                builder.addAllActivatedPromoOffers(ArrayList(announcements))
                builder.build()
            }

            4 -> {
                val announcements = (data as MarketItemsResponse).activatedPromoOffersList.map {
                    // Marks each offer with a matching id as shown and keeps all others, and their
                    // order, as they are.
                    if (!(it.id == itemId)) {
                        return@map it
                    } else {
                        val builder = it.toBuilder() as AnnouncementBuilder
                        builder.setIsShown(true)
                        return@map builder.build() as Announcement
                    }
                }
                val builder = data.toBuilder() as MarketItemsResponseBuilder
                builder.clearActivatedPromoOffers()
                builder.addAllActivatedPromoOffers(ArrayList(announcements))
                builder.build()
            }

            else -> {
                // Any index other than 0 to 4 lands here and records itemId as lastParticipate.
                val builder = (data as ParticipationInfo).toBuilder() as ParticipationInfoBuilder
                builder.setLastParticipate(itemId)
                builder.build()
            }
        }
    }
}
