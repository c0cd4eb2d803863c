/*
 * Applies one of three updates, picked by kind, to its input, using value and target as captured
 * data. Kind 0 gives the certificate whose id equals value the captured state inside a
 * CertificateDialogState. Kind 1 tests a map entry's number against value and queues the keys of
 * smaller ones on the InAppMessageManager. Any other kind, which the secondary constructor sets to
 * 2, updates the matching chest in a ChestsGroup.
 */
package certificates

import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.marketplace.set.ChestsGroup
import app.marketplace.set.MarketplaceEntry
import app.coroutines2.InAppMessageManager

class ChestUpdateFunction(
    val kind: Int,
    val value: Long,
    val target: Any?
) : Function1<Any?, Any?> {

	override fun invoke(input: Any?): Any? {
		when (kind) {
		0 ->
					{
						val state : GlobalStatsRequest = this.target as GlobalStatsRequest
						val dialogState : CertificateDialogState = input as CertificateDialogState
						val certificates : List<CertificateUi>? = dialogState.certificates

						val updated : List<CertificateUi>?
						if (certificates != null) {
							updated = certificates.map { item ->
								val certificate = item.certificate
								if (certificate.id == this.value) CertificateUi(certificate, state) else item
							}
						} else {
							updated = null
						}
						return dialogState.copy(certificates = updated)
					}
		1 ->
					{
						val manager : InAppMessageManager = this.target as InAppMessageManager
						val entry : Map.Entry<*, *> = input as Map.Entry<*, *>
						// Example: with value 5, an entry valued 3 appends its key and returns
						// true, while an entry valued 5 is not queued and returns false.
						if ((entry.value as Number).toLong() < this.value) {
							manager.queue = manager.queue + entry.key
						}
						return (entry.value as Number).toLong() < this.value
					}
		else ->
					{
						val updatedChest : MarketplaceChest = this.target as MarketplaceChest
						var entry : MarketplaceEntry = input as MarketplaceEntry
						if (entry is ChestsGroup) {
							val chests : List<MarketplaceChest> = entry.chests.map { chest ->
								if (chest.id == updatedChest.id) {
									MarketplaceChest(chest.id, chest.type, chest.coins, this.value, chest.openedCount + 1, chest.totalCount)
								} else {
									chest
								}
							}
							entry = ChestsGroup(chests)
						}
						return entry
					}
		}
	}

	constructor(target : MarketplaceChest, value : Long) : this(2, value, target)

}
