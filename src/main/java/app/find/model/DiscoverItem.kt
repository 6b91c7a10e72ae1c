/*
 * Carries the view type that a multi-item adapter reads through getItemType; the companion
 * supplies the codes 1, 2 and 3.
 */
package app.find.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class DiscoverItem: MultiItemEntity {
    @JvmField var itemType: Int=0
    override fun getItemType(): Int = itemType
    companion object{
        fun typeOne():Int{
            return 1
        }
        fun typeTwo():Int{
            return 2
        }
        fun typeThree():Int{
            return 3
        }
    }
}
