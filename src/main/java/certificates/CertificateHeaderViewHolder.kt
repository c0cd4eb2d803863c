/*
 * Keeps a certificate row's binding and the adapter that created it. At construction it fills the
 * date, participants, final balance and place labels from the adapter's localization, once per
 * holder rather than on each bind.
 */
package certificates

import androidx.recyclerview.widget.RecyclerView
import databinding.TournamentCertificateItemBinding
import localization.StringKeys

class CertificateHeaderViewHolder(
    val adapter: CertificatesAdapter,
	val binding: TournamentCertificateItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

	init {
		val localization = adapter.localization
		binding.tvDateLabel.setText(localization.getStringByKey(StringKeys.certificates_date))
		binding.tvParticipantsLabel.setText(localization.getStringByKey(StringKeys.certificates_participants))
		binding.tvBalanceLabel.setText(localization.getStringByKey(StringKeys.certificates_final_balance))
		binding.tvPlaceLabel.setText(localization.getStringByKey(StringKeys.certificates_your_place))
	}

}
