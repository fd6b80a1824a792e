package unnamed

/** A list item that tells the adapter which layout it takes. */
typealias Item = com.chad.library.adapter.base.entity.MultiItemEntity
