package com.garrilix.walk.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The home list's layout manager. */
class XLinearLayoutManager(context: Context) : LinearLayoutManager(context)
