/*
 * Shows certificate rows in a RecyclerView, each bound from a CertificateUI that pairs a
 * Certificate with its GlobalStatsRequest state. submitList replaces the whole list.
 * onCreateViewHolder inflates the row layout and builds its binding by looking up every required
 * child view. onBindViewHolder fills the texts, attaches click listeners and shows the controls
 * that match the row's state. The adapter passes itself into each holder, and ActionClickListener
 * receives that adapter together with the bound item.
 */
package certificates

import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import databinding.TournamentCertificateItemBinding
import app.ui.extensions.inflaterFor
import localization.LocalizationManager
import views.ViewLookup as TournamentUtils
import app.deeplink.CurrencyFormatter
import app.market.Certificate

class CertificatesAdapter(
    val localization: LocalizationManager,
    val onDownload: (Certificate) -> Unit,
    val onShare: (Certificate) -> Unit,
    val onPreview: (Certificate) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Starts empty and is only replaced whole by submitList, never changed in place.
	 */
	var items : List<CertificateUI> = emptyList()

	/** The screen's list: replaces the rows and redraws them. */
	fun submitList(list: List<CertificateUI>?) {
		// A null list becomes empty, so getItemCount then returns 0.
		items = list.orEmpty()
		// Rebinds every row, since no diff is computed between the old and new lists.
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return this.items.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder creates only this holder type, whatever
		// viewType is.
		val certificateHolder : CertificateHeaderViewHolder = holder as CertificateHeaderViewHolder
		val item : CertificateUI = this.items[position]

		val binding : TournamentCertificateItemBinding = certificateHolder.binding
		val adapter : CertificatesAdapter = certificateHolder.adapter

		// Listeners are set again on each bind so that a recycled row acts on its current item;
		// codes 0, 1 and 2 mark the share, download and preview views.
		binding.ivShare.setOnClickListener(ActionClickListener(adapter, item, 0))
		val ivDownload : View = binding.ivDownload
		ivDownload.setOnClickListener(ActionClickListener(adapter, item, 1))
		val ivPreview : ImageView = binding.ivPreview
		ivPreview.setOnClickListener(ActionClickListener(adapter, item, 2))

		binding.tvDate.setText(DateFormat.format("dd/MM/yyyy", item.certificate.endDate))
		val certificate = item.certificate
		binding.tvParticipants.setText(certificate.participantsCount.toString())
		binding.tvBalance.setText(CurrencyFormatter.formatCompactCurrency(certificate.finalBalance, "$"))
		val place : Long = certificate.tournamentPlace
		binding.tvPlace.setText(place.toString())

		// Pending shows share and download, Loading shows only the progress bar, and Success shows
		// only the success icon, with both action icons gone.
		val state : GlobalStatsRequest = item.state
		binding.ivShare.setVisibility(if (state == GlobalStatsRequest.Pending) View.VISIBLE else View.GONE)
		ivDownload.setVisibility(if (state == GlobalStatsRequest.Pending) View.VISIBLE else View.GONE)
		binding.progressBar.setVisibility(if (state == GlobalStatsRequest.Loading) View.VISIBLE else View.GONE)
		binding.ivSuccess.setVisibility(if (state == GlobalStatsRequest.Success) View.VISIBLE else View.GONE)
		// Chooses between two image resources by place: place 10 or any smaller number takes the
		// first, and place 11 or more takes the second.
		ivPreview.setImageResource(if (place <= 10L) 2131165562 else 2131165563)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view : View = parent.inflaterFor().inflate(R.layout.tournament_certificate_item, parent, false)
		// id of the first required view that is missing, reported when inflation fails
		var missingId : Int = R.id.glCenter
		// Each lookup first records its id in missingId, then leaves the run block on null;
		// reaching the return means every view was found.
		run {
			val glCenter : View = TournamentUtils.findChildViewById(R.id.glCenter, view) ?: return@run
			missingId = R.id.glEnd
			TournamentUtils.findChildViewById(R.id.glEnd, view) as Guideline? ?: return@run
			missingId = R.id.glStart
			val glStart : View = TournamentUtils.findChildViewById(R.id.glStart, view) ?: return@run
			missingId = R.id.ivDownload
			val ivDownload : ImageView = TournamentUtils.findChildViewById(R.id.ivDownload, view) as ImageView? ?: return@run
			missingId = R.id.ivPreview
			val ivPreview : ImageView = TournamentUtils.findChildViewById(R.id.ivPreview, view) as ImageView? ?: return@run
			missingId = R.id.ivShare
			val ivShare : ImageView = TournamentUtils.findChildViewById(R.id.ivShare, view) as ImageView? ?: return@run
			missingId = R.id.ivSuccess
			val ivSuccess : ImageView = TournamentUtils.findChildViewById(R.id.ivSuccess, view) as ImageView? ?: return@run
			missingId = R.id.progressBar
			val progressBar : LoadingView = TournamentUtils.findChildViewById(R.id.progressBar, view) as LoadingView? ?: return@run
			missingId = R.id.tvBalance
			val tvBalance : TextView = TournamentUtils.findChildViewById(R.id.tvBalance, view) as TextView? ?: return@run
			missingId = R.id.tvBalanceLabel
			val tvBalanceLabel : TextView = TournamentUtils.findChildViewById(R.id.tvBalanceLabel, view) as TextView? ?: return@run
			missingId = R.id.tvDate
			val tvDate : TextView = TournamentUtils.findChildViewById(R.id.tvDate, view) as TextView? ?: return@run
			missingId = R.id.tvDateLabel
			val tvDateLabel : TextView = TournamentUtils.findChildViewById(R.id.tvDateLabel, view) as TextView? ?: return@run
			missingId = R.id.tvParticipants
			val tvParticipants : TextView = TournamentUtils.findChildViewById(R.id.tvParticipants, view) as TextView? ?: return@run
			missingId = R.id.tvParticipantsLabel
			val tvParticipantsLabel : TextView = TournamentUtils.findChildViewById(R.id.tvParticipantsLabel, view) as TextView? ?: return@run
			missingId = R.id.tvPlace
			val tvPlace : TextView = TournamentUtils.findChildViewById(R.id.tvPlace, view) as TextView? ?: return@run
			missingId = R.id.tvPlaceLabel
			val tvPlaceLabel : TextView = TournamentUtils.findChildViewById(R.id.tvPlaceLabel, view) as TextView? ?: return@run
			// The layout's root must be a ConstraintLayout, or this cast throws
			// ClassCastException.
			val layout : ConstraintLayout = view as ConstraintLayout
			val binding : TournamentCertificateItemBinding = TournamentCertificateItemBinding(layout, glCenter, glStart, ivDownload,
					ivPreview, ivShare, ivSuccess, progressBar, tvBalance, tvBalanceLabel, tvDate, tvDateLabel,
					tvParticipants, tvParticipantsLabel, tvPlace, tvPlaceLabel)
			// The holder gets this adapter, which is where it reads localization for its labels.
			return CertificateHeaderViewHolder(this, binding)
		}
		// Example: if tvDate is absent, missingId was set to R.id.tvDate just before its lookup,
		// so the message names that resource.
		val message : String = "Missing required view with ID: " + view.getResources().getResourceName(missingId)
		throw NullPointerException(message)
	}

}
