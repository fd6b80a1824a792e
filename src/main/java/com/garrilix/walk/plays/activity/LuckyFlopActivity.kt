package com.garrilix.walk.plays.activity

import com.garrilix.walk.base.WalkPageActivity

/** The card-flop page (in-app splash position 0). */
class LuckyFlopActivity : WalkPageActivity({ "翻牌" })
