/*
 * Turns a click on one of an order row's action views into a single onOrderAction call on the
 * listener held by the row's OrderListAdapter, tagged with a string that names the action. One
 * class serves all sixteen codes. The constructor fixes the code together with the adapter, the
 * row's holder and the row's OrderListResult, and onClick switches on that code. Each case looks
 * up the listener through a static accessor on the adapter. Only when a listener is present does
 * it read the holder's layout position and the item's status and order ids, make the call and
 * return.
 */
package com.quavonex.shopping.module.order.management.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.order.list.presenter.OrderItemActionListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quavonex.shopping.net.result.OrderListResult;

/**
 * Forwards an order row action to the adapter's listener as a string key. Cases 0, 1, 2 and 15
 * send "order_delete", and 3, 4, 13 and 14 send "logistics". Cases 5 and 6 send "upload", 7 and 8
 * send "detail", 9 sends "refund", 10 "pay", 11 "cancel" and 12 "confirm_receipt". Any other code
 * throws NullPointerException.
 */
public final class OrderActionClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast to OrderListAdapter inside every case, so an argument of another
     * type is only detected when a click arrives.
     */
    public final Object adapter;
    /**
     * Fixed in the constructor. It picks the action string sent to the listener, and codes outside
     * 0 to 15 reach the default case.
     */
    public final int action;
    /**
     * Only cases 0, 1, 2 and 15 check holder for null. Every other case calls getLayoutPosition on
     * it directly.
     */
    public final Object holder;
    /**
     * Cast to OrderListResult only inside a case whose listener is present, so a click with no
     * listener never touches it. With a listener it must be non-null, because both ids are read
     * from it.
     */
    public final Object item;

    /**
     * The clicked view is ignored and everything sent comes from the four fields. Every case has
     * the same shape: listener lookup, null check, then one call. Cases differ only in the action
     * string and in whether the holder is checked.
     */
    @Override
    public final void onClick(View view) {
        // position fallback when there is no holder
        Integer noPosition = null;
        // The listener, position, status id and order id are all read at click time. A listener
        // set after binding still receives clicks, and the position follows later moves of the
        // row. For example, action 10 on the row now at layout position 4 calls onOrderAction(4,
        // "pay", statusId, orderId).
        switch (this.action) {
            // Codes 0, 1, 2 and 15 are interchangeable, since each sends "order_delete" with the
            // same arguments.
            case 0:
                // The accessor is static on OrderListAdapter and takes the adapter as its
                // argument. Its result is cast to OrderItemActionListener below, so a listener
                // registered on the adapter must implement that interface or the click ends in
                // ClassCastException.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener2 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                // With no listener registered the click is dropped without any effect.
                if (onItemDoubleTagClickListener2 != null) {
                    // BaseViewHolder is read through RecyclerView.ViewHolder, whose
                    // getLayoutPosition gives the row's index in the latest layout pass.
                    RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.holder;
                    int layoutPosition = viewHolder != null ? viewHolder.getLayoutPosition() : noPosition;
                    // The status id is passed before the order id, both taken from the item as
                    // they are now.
                    String order_status_id = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener2).onOrderAction(layoutPosition, "order_delete", order_status_id, order_id);
                    // Each case returns straight after its call, so no code falls through into the
                    // next case and at most one onOrderAction call is made per click.
                    return;
                }
                return;
            // Same delete request as case 0.
            case 1:
                // Identical to case 0 apart from the code. For example, a row at layout position 2
                // sends onOrderAction(2, "order_delete", statusId, orderId) through either code.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener3 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener3 != null) {
                    RecyclerView.ViewHolder viewHolder2 = (BaseViewHolder) this.holder;
                    int layoutPosition2 = viewHolder2 != null ? viewHolder2.getLayoutPosition() : noPosition;
                    String order_status_id2 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id2 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener3).onOrderAction(layoutPosition2, "order_delete", order_status_id2, order_id2);
                    return;
                }
                return;
            // Same delete request as case 0.
            case 2:
                // Like cases 0 and 1, this reads the status id and order id after the position,
                // all from the item and holder given to the constructor.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener4 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener4 != null) {
                    RecyclerView.ViewHolder viewHolder3 = (BaseViewHolder) this.holder;
                    int layoutPosition3 = viewHolder3 != null ? viewHolder3.getLayoutPosition() : noPosition;
                    String order_status_id3 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id3 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener4).onOrderAction(layoutPosition3, "order_delete", order_status_id3, order_id3);
                    return;
                }
                return;
            // From here through case 14 the holder is dereferenced without a null check, so it
            // must be set for these codes.
            case 3:
                // Here the holder is read without a check, but only after a listener is found, so
                // a missing holder goes unnoticed until a listener is registered.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener5 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener5 != null) {
                    // For a row laid out at position 0 this sends onOrderAction(0, "logistics",
                    // statusId, orderId).
                    int layoutPosition4 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id4 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id4 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener5).onOrderAction(layoutPosition4, "logistics", order_status_id4, order_id4);
                    return;
                }
                return;
            // Same logistics request as case 3.
            case 4:
                // The status id and order id are forwarded exactly as the getters return them.
                // Nothing here checks them for null or emptiness.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener6 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener6 != null) {
                    int layoutPosition5 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id5 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id5 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener6).onOrderAction(layoutPosition5, "logistics", order_status_id5, order_id5);
                    return;
                }
                return;
            // Upload request, using the position read at click time.
            case 5:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener7 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener7 != null) {
                    // The position reflects the latest layout. A row bound at 6 that ends up two
                    // rows higher after the next layout sends 4.
                    int layoutPosition6 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id6 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id6 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener7).onOrderAction(layoutPosition6, "upload", order_status_id6, order_id6);
                    return;
                }
                return;
            // Same upload request as case 5.
            case 6:
                // Same shape as case 5, and both upload codes read the holder unchecked.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener8 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener8 != null) {
                    int layoutPosition7 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id7 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id7 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener8).onOrderAction(layoutPosition7, "upload", order_status_id7, order_id7);
                    return;
                }
                return;
            // Detail request for the row.
            case 7:
                // The detail request carries the same four arguments as every other code. The
                // string is the only thing that tells the receiver which action was chosen.
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener9 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener9 != null) {
                    int layoutPosition8 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id8 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id8 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener9).onOrderAction(layoutPosition8, "detail", order_status_id8, order_id8);
                    return;
                }
                return;
            // Same detail request as case 7.
            case 8:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener10 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener10 != null) {
                    int layoutPosition9 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id9 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id9 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener10).onOrderAction(layoutPosition9, "detail", order_status_id9, order_id9);
                    return;
                }
                return;
            // Refund request, the only code that sends "refund".
            case 9:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener11 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener11 != null) {
                    // For example, a row at position 3 sends onOrderAction(3, "refund", statusId,
                    // orderId).
                    int layoutPosition10 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id10 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id10 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener11).onOrderAction(layoutPosition10, "refund", order_status_id10, order_id10);
                    return;
                }
                return;
            // Pay request, the only code that sends "pay".
            case 10:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener12 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener12 != null) {
                    int layoutPosition11 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id11 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id11 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener12).onOrderAction(layoutPosition11, "pay", order_status_id11, order_id11);
                    return;
                }
                return;
            // Cancel request, the only code that sends "cancel".
            case 11:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener13 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener13 != null) {
                    int layoutPosition12 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id12 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id12 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener13).onOrderAction(layoutPosition12, "cancel", order_status_id12, order_id12);
                    return;
                }
                return;
            // Receipt confirmation, the only code that sends "confirm_receipt".
            case 12:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener14 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener14 != null) {
                    // For example, a row at position 1 sends onOrderAction(1, "confirm_receipt",
                    // statusId, orderId).
                    int layoutPosition13 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id13 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id13 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener14).onOrderAction(layoutPosition13, "confirm_receipt", order_status_id13, order_id13);
                    return;
                }
                return;
            // Logistics again, same as cases 3, 4 and 14.
            case 13:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener15 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener15 != null) {
                    // Reads the holder unchecked, like cases 3 to 12 and unlike case 15 below.
                    int layoutPosition14 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id14 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id14 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener15).onOrderAction(layoutPosition14, "logistics", order_status_id14, order_id14);
                    return;
                }
                return;
            // Same logistics request as case 13.
            case 14:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener16 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener16 != null) {
                    // The last of the unchecked-holder codes. The next case returns to the checked
                    // form.
                    int layoutPosition15 = ((BaseViewHolder) this.holder).getLayoutPosition();
                    String order_status_id15 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id15 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener16).onOrderAction(layoutPosition15, "logistics", order_status_id15, order_id15);
                    return;
                }
                return;
            // Delete request again, with the same null-checked holder handling as cases 0 to 2.
            case 15:
                OrderListAdapter.OnItemDoubleTagClickListener onItemDoubleTagClickListener17 = OrderListAdapter.getOnItemDoubleTagClickListener((OrderListAdapter) this.adapter);
                if (onItemDoubleTagClickListener17 != null) {
                    // With a holder at layout position 7 this sends onOrderAction(7,
                    // "order_delete", statusId, orderId), the same call codes 0 to 2 would make.
                    RecyclerView.ViewHolder viewHolder4 = (BaseViewHolder) this.holder;
                    int layoutPosition16 = viewHolder4 != null ? viewHolder4.getLayoutPosition() : noPosition;
                    String order_status_id16 = ((OrderListResult) this.item).getOrder_status_id();
                    String order_id16 = ((OrderListResult) this.item).getOrder_id();
                    ((OrderItemActionListener) onItemDoubleTagClickListener17).onOrderAction(layoutPosition16, "order_delete", order_status_id16, order_id16);
                    return;
                }
                return;
            // An unknown action code fails on click, not at construction.
            default:
                // throw null raises NullPointerException, so a listener built with code 16 or -1
                // fails on its first click.
                throw null;
        }
    }

    /**
     * The argument order is code, adapter, holder, item. All three references are Object, so a
     * swapped pair compiles and only fails with ClassCastException on click.
     */
    public OrderActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.action = i;
        this.adapter = obj;
        this.holder = obj2;
        this.item = obj3;
    }
}
