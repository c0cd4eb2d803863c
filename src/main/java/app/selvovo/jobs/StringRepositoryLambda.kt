package app.selvovo.jobs

import com.google.android.material.datepicker.AdsRepository
import app.core.RouterHolder

class StringRepositoryLambda(private val variant: Int, private val repository: RouterHolder, private val name: String) {
	suspend operator fun invoke(): Any? {
		return when (variant) {
			// Variant 0 calls f with a null first argument; every other variant calls i. The cast
			// throws ClassCastException if primary is not a AdsRepository.
			0 -> (repository.primary as AdsRepository).f(null, name)
			else -> (repository.primary as AdsRepository).i(name)
		}
	}
}
