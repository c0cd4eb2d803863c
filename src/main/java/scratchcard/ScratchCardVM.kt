package scratchcard

import javax.inject.Inject

/** Lost: what ScratchFragment injects as its `scratchPresenter`; the fragment uses none of its members. */
class ScratchCardVM @Inject constructor()
