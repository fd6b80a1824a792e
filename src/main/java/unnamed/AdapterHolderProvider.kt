/*
 * Contract that yields a ResultDispatcher for a given BaseQuickAdapter instance.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterHolderProvider {

    fun provideHolder(adapter: BaseQuickAdapter<*, *>): ResultDispatcher
}
