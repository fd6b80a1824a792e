package com.garrilix.walk.plays.activity

import com.garrilix.walk.base.WalkPageActivity

/** The daily ATM page (the home list's ATM task). */
class DayAtmActivity : WalkPageActivity({ "ATM" })
