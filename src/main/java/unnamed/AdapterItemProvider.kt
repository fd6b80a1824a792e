/*
 * Contract that yields an AdapterItemController for a given BaseQuickAdapter instance.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterItemProvider {

    fun provideItem(adapter: BaseQuickAdapter<*, *>): AdapterItemController
}
