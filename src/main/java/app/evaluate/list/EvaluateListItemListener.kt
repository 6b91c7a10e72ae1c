/*
 * Item-tag listener that only carries the list fragment, for click handlers to reach.
 */
package app.evaluate.list

import app.listener.OnItemTagClickListener
import com.quavonex.shopping.module.order.evaluate.list.EvaluateListFragment

class EvaluateListItemListener internal constructor(val fragment: EvaluateListFragment) : OnItemTagClickListener
