/*
 * Empty view model with no state beyond what BaseViewModel provides.
 */
package com.bramelix.jbtxj.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolBmiCalculateViewModel : BaseViewModel()
