/*
 * Handles the two checkboxes of a cart row. Action 0 is a single product's checkbox and action 1
 * is a shop footer's checkbox. Each branch writes the checkbox state into the row's CartProduct.
 * It then reaches the CartFragment through a listener held by the adapter, changes the adapter
 * rows that share the clicked row's depository id, and refreshes counts, totals and the
 * all-checked state. It ends by repainting the whole list. The adapter, item, checkbox and holder
 * arrive as untyped objects and are cast on every click, so the caller must supply a CartAdapter,
 * CartMutilSection, CheckBox and BaseViewHolder.
 */
package com.quavonex.shopping.module.cart;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavonex.shopping.net.result.CartProduct;

import app.cart.CartAdapterListener;
import app.cart.CartItemListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a product checkbox, 1 for a shop footer checkbox. Any
     * other value throws.
     */
    public final int action;
    public final Object adapter;
    public final Object item;
    public final Object checkBox;
    public final Object holder;

    public CartClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.action = i;
        this.adapter = obj;
        this.item = obj2;
        this.checkBox = obj3;
        this.holder = obj4;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        List<CartMutilSection> data;
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                // For action 1, a null item gives a null product, which reaches the throwNpe below
                // instead of being ignored.
                CartMutilSection cartMutilSection = (CartMutilSection) this.item;
                CartProduct t = cartMutilSection != null ? cartMutilSection.t : null;
                if (t != null) {
                    CheckBox checkBox = (CheckBox) this.checkBox;
                    Intrinsics.checkExpressionValueIsNotNull((Object) checkBox, "cbSelectShop");
                    // The footer row's own product stores the shop-level choice, and every product
                    // of that shop copies it below.
                    t.setSelectedFooter(checkBox.isChecked());
                    // Without a registered shop listener, only the footer flag changes and nothing
                    // is repainted.
                    CartAdapter.ShopCheckBoxListener shopCheckBoxListener = CartAdapter.getShopCheckBoxListener((CartAdapter) this.adapter);
                    if (shopCheckBoxListener != null) {
                        BaseViewHolder baseViewHolder = (BaseViewHolder) this.holder;
                        if (baseViewHolder != null) {
                            num = Integer.valueOf(baseViewHolder.getLayoutPosition());
                        } else {
                            num = null;
                        }
                        // the position is unused, but a missing holder still fails here
                        num.intValue();
                        CartMutilSection section = (CartMutilSection) this.item;
                        // The listener is cast to CartAdapterListener, whose fragment field gives
                        // access to the cart data and totals.
                        CartAdapterListener cartAdapterListener = (CartAdapterListener) shopCheckBoxListener;
                        // A header row skips the propagation loop but still runs the count, total
                        // and repaint steps after it.
                        if (!section.isHeader) {
                            BaseQuickAdapter quickAdapter = CartFragment.adapterOf(cartAdapterListener.fragment);
                            if (quickAdapter != null) {
                                data = quickAdapter.getData();
                            } else {
                                data = null;
                            }
                            if (data == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Only product rows of the footer's depository are changed; headers,
                            // footers and rows of other depositories stay as they are.
                            for (CartMutilSection next : data) {
                                if (!next.isHeader
                                        && Intrinsics.areEqual((Object) next.t.getDepository_id(), (Object) section.t.getDepository_id())) {
                                    if (next.getItemType() == CartMutilSection.Companion.getTypeProduct()) {
                                        next.t.setSelected(section.t.getSelectedFooter());
                                        // selectNum is set to 1 when selected and 0 otherwise, so
                                        // it stays in step with the selected flag set just above.
                                        next.t.setSelectNum(section.t.getSelectedFooter() ? 1 : 0);
                                        // Current tax and price are recomputed by
                                        // CartFragment.calculateAmount from the new selection
                                        // flag, the per-unit value and the quantity.
                                        next.t.setTaxCurrent(CartFragment.calculateAmount(cartAdapterListener.fragment, section.t.getSelectedFooter(),
                                                next.t.getProductTax(), next.t.getQuantity()));
                                        next.t.setPriceCurrent(CartFragment.calculateAmount(cartAdapterListener.fragment, section.t.getSelectedFooter(),
                                                next.t.getPrice(), next.t.getQuantity()));
                                    }
                                }
                            }
                        }
                        // These three fragment updates run after the loop, so they see every
                        // product's new selection.
                        cartAdapterListener.fragment.updateSelectNum(section);
                        cartAdapterListener.fragment.updateShopTotals(section);
                        cartAdapterListener.fragment.syncAllChecked();
                        // A full data-set refresh repaints every row, including the other products
                        // whose checkboxes were just changed.
                        RecyclerView.Adapter adapterOf = CartFragment.adapterOf(cartAdapterListener.fragment);
                        if (adapterOf != null) {
                            adapterOf.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            throw null;
        }
        // For action 0, the item is cast and dereferenced with no null check, so it must be
        // non-null here.
        CartProduct t2 = ((CartMutilSection) this.item).t;
        CheckBox checkBox2 = (CheckBox) this.checkBox;
        Intrinsics.checkExpressionValueIsNotNull((Object) checkBox2, "cbValidSingle");
        t2.setSelected(checkBox2.isChecked());
        ((CartMutilSection) this.item).t.setSelectNum(((CheckBox) this.checkBox).isChecked() ? 1 : 0);
        // Without a single-click listener, only this product's selected flag and selectNum change.
        CartAdapter.SingleClickListener singleClickListener = CartAdapter.getSingleClickListener((CartAdapter) this.adapter);
        if (singleClickListener != null) {
            BaseViewHolder baseViewHolder2 = (BaseViewHolder) this.holder;
            if (baseViewHolder2 != null) {
                num = Integer.valueOf(baseViewHolder2.getLayoutPosition());
            } else {
                num = null;
            }
            // the position is unused, but a missing holder still fails here
            num.intValue();
            CartMutilSection section2 = (CartMutilSection) this.item;
            CartItemListener cartItemListener = (CartItemListener) singleClickListener;
            // updateSelectNum is called before the loop, and updateShopTotals and syncAllChecked
            // after it.
            cartItemListener.fragment.updateSelectNum(section2);
            BaseQuickAdapter quickAdapter2 = CartFragment.adapterOf(cartItemListener.fragment);
            if (quickAdapter2 != null) {
                data = quickAdapter2.getData();
            } else {
                data = null;
            }
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // counts the selectable products of the same depository seen so far
            int i2 = 0;
            // This single pass counts the product rows of the clicked depository, whether selected
            // or not. When it reaches that depository's footer, it ticks the footer only if the
            // count so far equals getSelectNumFooter. Example: with three products listed before
            // the footer and a footer value of 3, the footer becomes selected; with a value of 2
            // it is cleared. Products listed after the footer are not counted for it.
            for (CartMutilSection next : data) {
                if (!next.isHeader
                        && Intrinsics.areEqual((Object) next.t.getDepository_id(), (Object) section2.t.getDepository_id())) {
                    if (next.getItemType() == CartMutilSection.Companion.getTypeProduct()) {
                        i2++;
                    }
                }
                if (!next.isHeader) {
                    if (next.getItemType() == CartMutilSection.Companion.getTypeFooter()
                            && Intrinsics.areEqual((Object) next.t.getDepository_id(), (Object) section2.t.getDepository_id())) {
                        CartProduct t4 = next.t;
                        t4.setSelectedFooter(i2 == t4.getSelectNumFooter());
                    }
                }
                // updatePrice and refreshTax run for every row, headers included, each time with
                // the clicked row as the second argument.
                CartFragment cartFragment = cartItemListener.fragment;
                CartFragment.updatePrice(cartFragment, next, section2);
                CartFragment.refreshTax(cartItemListener.fragment, next, section2);
            }
            cartItemListener.fragment.updateShopTotals(section2);
            cartItemListener.fragment.syncAllChecked();
            // The list is repainted only when the fragment still has an adapter.
            RecyclerView.Adapter adapterOf2 = CartFragment.adapterOf(cartItemListener.fragment);
            if (adapterOf2 != null) {
                adapterOf2.notifyDataSetChanged();
            }
        }
    }
}
