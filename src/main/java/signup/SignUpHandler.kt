package signup

/** What handles an email sign-up (RewardCoordinator's sign-up role, `signUp`); it declares no member of its own. */
interface SignUpHandler
