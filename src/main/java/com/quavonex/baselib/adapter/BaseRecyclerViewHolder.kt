/*
 * Open RecyclerView holder that only passes the item view on.
 */
package com.quavonex.baselib.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
