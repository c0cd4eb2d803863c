package auth2

/** What GuestSignInViewModel tells its dialog; this version sends none (the guest sign-in finishes the start itself). */
interface GuestSignInEvent
