package com.garrilix.ad.msdk.presenter

/** A rewarded video the user may skip: the ad facade keeps a place for one, but nothing shows it. */
class RewardSingleSkipPresenter
