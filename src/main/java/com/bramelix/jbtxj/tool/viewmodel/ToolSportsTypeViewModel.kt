/*
 * Has no fields or methods beyond those it inherits from BaseViewModel.
 */
package com.bramelix.jbtxj.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolSportsTypeViewModel : BaseViewModel() {
}
