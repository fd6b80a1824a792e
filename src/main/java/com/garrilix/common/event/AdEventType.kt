package com.garrilix.common.event

/** The positions rewarded videos are shown for; a reward's events carry them back. */
class AdEventType {
    companion object {
        /** The new user's sign-in withdraw. */
        const val SIGN_IN = 1071
    }
}
