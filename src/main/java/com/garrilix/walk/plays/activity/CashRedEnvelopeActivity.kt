package com.garrilix.walk.plays.activity

import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.base.WalkPageActivity

/** The cash red-envelope page (a home task, the home floating packet). */
class CashRedEnvelopeActivity : WalkPageActivity({ TextConstants.getText12() })
