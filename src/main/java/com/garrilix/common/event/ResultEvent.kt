package com.garrilix.common.event

/** Posted on EventBus when a reward flow comes back to the home page, so its sign-in flow goes on. */
class ResultEvent(val isSuccess: Boolean)
