package infomessages

import app.selvovo.com.domain.models.remote.InfoMessage
import app.dispatch.AppGateway
import app.work.store.ObserveDealsPriceUseCase as BuildConfigProvider
import java.time.LocalDate

class InfoMessageFinder(
    private val infoMessageRepository: AppGateway,
) {
    // buildConfigProvider is accepted but not used
    constructor(
        infoMessageRepository: AppGateway,
        buildConfigProvider: BuildConfigProvider,
    ) : this(infoMessageRepository)

    /**
     * Returns the first message, in repository order, that passes every check. Throws
     * NoSuchElementException when none does.
     */
    suspend fun findActiveMessage(): InfoMessage {
        val today = LocalDate.now()
        val messages = infoMessageRepository.getMessages()
        val campaignCounts = infoMessageRepository.getCampaignCounts()
        return messages.first {
            // The start date is inclusive and the end date exclusive, so a message whose end date
            // is today is no longer shown.
            !it.isTest
                && today >= it.startDate
                && today < it.endDate
                && 3508 in it.versions
                && campaignCounts[it.id].let { campaign ->
                    // Если нет информации по кампании либо
                    // Если время следующего показа прошло и пользователь не посмотрел больше необходимого количества раз, сообщение может быть показано
                    campaign == null ||
                        (campaign.nextShowed < System.currentTimeMillis() &&
                            campaign.countDisplayed < it.displayFrequency)
                }
        }
    }

    /** Counts one more display of the message [messageId], which findActiveMessage weighs against its frequency. */
    suspend fun setShowed(messageId: String) = infoMessageRepository.countCampaignDisplay(messageId)

    /**
     * Throws if no message has this id.
     */
    suspend fun snoozeMessage(messageId: String) {
        val message = infoMessageRepository.getMessages().firstOrNull { it.id == messageId }!!

        // Hours become epoch milliseconds. For example, 2 hours gives now + 7,200,000.
        val timeToSkip = (System.currentTimeMillis().toDouble() + message.skipMessageHour * 3_600_000L).toLong()

        infoMessageRepository.setCampaignNextDisplay(messageId, timeToSkip)
    }
}
