package app.selvovo.jobs

import com.google.android.material.datepicker.d_2
import app.core.RouterHolder

class StringRepositoryLambda(private val variant: Int, private val repository: RouterHolder, private val name: String) {
	suspend operator fun invoke(): Any? {
		return when (variant) {
			// Variant 0 calls f with a null first argument; every other variant calls i. The cast
			// throws ClassCastException if primary is not a d_2.
			0 -> (repository.primary as d_2).f(null, name)
			else -> (repository.primary as d_2).i(name)
		}
	}
}
