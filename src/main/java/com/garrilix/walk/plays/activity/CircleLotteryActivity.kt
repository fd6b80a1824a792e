package com.garrilix.walk.plays.activity

import com.garrilix.walk.base.WalkPageActivity

/** The big-wheel lottery page (in-app splash position 2). */
class CircleLotteryActivity : WalkPageActivity({ "大转盘" })
