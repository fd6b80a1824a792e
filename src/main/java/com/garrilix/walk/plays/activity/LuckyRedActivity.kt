package com.garrilix.walk.plays.activity

import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.base.WalkPageActivity

/** The lucky red-packet page (in-app splash position 3). */
class LuckyRedActivity : WalkPageActivity({ "抽" + TextConstants.getText12() })
