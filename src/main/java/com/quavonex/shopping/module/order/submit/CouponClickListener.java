/*
 * Handles the clicks of a CouponPopupView on the order submit screen. Actions 0 and 1 switch
 * between the usable and unusable coupon tabs by swapping two view groups, the tab text colours
 * and the confirm button's visibility. Action 2 closes the popup. Action 3 confirms the selected
 * coupon: it stores the coupon on the OrderSubmitActivity reached through the popup's listener,
 * sets or clears the source tag and buyer note from it, and resubmits the order. The resubmission
 * uses the settle result's product, quantity and goods code, and throws if the settle result is
 * missing.
 */
package com.quavonex.shopping.module.order.submit;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.quavonex.shopping.R;
import com.quavonex.shopping.net.result.Coupon;
import com.quavonex.shopping.net.result.CouponDetailInfo;
import com.quavonex.shopping.net.result.SettleResult;

import app.order.submit.CouponListener;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * Button code: 0 for the usable tab, 1 for the unusable tab, 2 to close, 3 to confirm. Any
     * other value throws.
     */
    public final int action;
    public final Object target;

    public CouponClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                Group group = (Group) ((CouponPopupView) this.target).findViewCached(R.id.group_use);
                Intrinsics.checkExpressionValueIsNotNull((Object) group, "group_use");
                // 4 is View.INVISIBLE, so the usable group keeps its layout space while hidden; 0
                // is View.VISIBLE.
                group.setVisibility(4);
                Group group2 = (Group) ((CouponPopupView) this.target).findViewCached(R.id.group_no_use);
                Intrinsics.checkExpressionValueIsNotNull((Object) group2, "group_no_use");
                group2.setVisibility(0);
                Button button = (Button) ((CouponPopupView) this.target).findViewCached(R.id.btn_coupon);
                Intrinsics.checkExpressionValueIsNotNull((Object) button, "btn_coupon");
                // 8 is View.GONE, so the confirm button is hidden and takes no space on the
                // unusable tab.
                button.setVisibility(8);
                ((TextView) ((CouponPopupView) this.target).findViewCached(R.id.tv_use)).setTextColor(Color.parseColor("#333333"));
                ((TextView) ((CouponPopupView) this.target).findViewCached(R.id.tv_no_use)).setTextColor(Color.parseColor("#E63047"));
            } else if (i == 2) {
                ((CouponPopupView) this.target).dismiss();
            } else if (i == 3) {
                // Confirming with no selected coupon only shows a tip toast and leaves the popup
                // open.
                if (((CouponPopupView) this.target).getSelectCoupon() == null) {
                    ToastUtils.showToast(((CouponPopupView) this.target).getContext(), ((CouponPopupView) this.target).getContext().getString(R.string.coupon_select_tip));
                } else {
                    // A popup without a select listener ignores the confirm click; no branch of
                    // action 3 dismisses the popup.
                    CouponPopupView.CouponSelectListener onClickListener = ((CouponPopupView) this.target).getOnClickListener();
                    if (onClickListener != null) {
                        CouponDetailInfo selectCoupon = ((CouponPopupView) this.target).getSelectCoupon();
                        if (selectCoupon != null) {
                            // The listener is cast to CouponListener to reach its
                            // OrderSubmitActivity.
                            CouponListener couponListener = (CouponListener) onClickListener;
                            couponListener.activity.setCouponDetail(selectCoupon);
                            // The branch is chosen by the selected flag of the coupon read back
                            // from the activity after setCouponDetail, and a null value throws.
                            CouponDetailInfo couponDetail = couponListener.activity.getCouponDetail();
                            if (couponDetail == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (couponDetail.getSelected()) {
                                // A selected coupon puts its coupon id in the source tag and its
                                // name in the buyer note before the order is resubmitted.
                                couponListener.activity.setSourceTag(selectCoupon.getCoupon_id());
                                couponListener.activity.setBuyerNote(selectCoupon.getName());
                                OrderSubmitActivity orderSubmitActivity = couponListener.activity;
                                // The tag and note are read back through the activity's getters,
                                // so the values passed are whatever the activity stored.
                                String sourceTag = orderSubmitActivity.getSourceTag();
                                ArrayList<String> cartIds = couponListener.activity.getCartIds();
                                Integer orderType = couponListener.activity.getOrderType();
                                // The settle result is fetched three times and each null check
                                // throws, so resubmitting needs a settle result on the activity.
                                SettleResult settleResult = couponListener.activity.getSettleResult();
                                if (settleResult != null) {
                                    String product_id = settleResult.getProduct_id();
                                    SettleResult settleResult2 = couponListener.activity.getSettleResult();
                                    if (settleResult2 != null) {
                                        Integer quantity = settleResult2.getQuantity();
                                        SettleResult settleResult3 = couponListener.activity.getSettleResult();
                                        if (settleResult3 != null) {
                                            String goods_code = settleResult3.getGoods_code();
                                            String buyerNote2 = couponListener.activity.getBuyerNote();
                                            String addressId = couponListener.activity.getAddressId();
                                            // submitOrderFrom receives the new tag and note
                                            // together with the cart ids, order type, address id,
                                            // and the settle result's product id, quantity and
                                            // goods code.
                                            OrderSubmitActivity.submitOrderFrom(orderSubmitActivity, sourceTag, cartIds, orderType, product_id, quantity, goods_code, buyerNote2, addressId);
                                        } else {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                // An unselected coupon clears both the source tag and the buyer
                                // note to empty strings, then resubmits with the same set of
                                // arguments.
                                couponListener.activity.setSourceTag("");
                                couponListener.activity.setBuyerNote("");
                                OrderSubmitActivity orderSubmitActivity2 = couponListener.activity;
                                String sourceTag2 = orderSubmitActivity2.getSourceTag();
                                ArrayList<String> cartIds2 = couponListener.activity.getCartIds();
                                Integer orderType2 = couponListener.activity.getOrderType();
                                SettleResult settleResult4 = couponListener.activity.getSettleResult();
                                if (settleResult4 != null) {
                                    String product_id2 = settleResult4.getProduct_id();
                                    SettleResult settleResult5 = couponListener.activity.getSettleResult();
                                    if (settleResult5 != null) {
                                        Integer quantity2 = settleResult5.getQuantity();
                                        SettleResult settleResult6 = couponListener.activity.getSettleResult();
                                        if (settleResult6 != null) {
                                            String goods_code2 = settleResult6.getGoods_code();
                                            String buyerNote3 = couponListener.activity.getBuyerNote();
                                            String addressId2 = couponListener.activity.getAddressId();
                                            OrderSubmitActivity.submitOrderFrom(orderSubmitActivity2, sourceTag2, cartIds2, orderType2, product_id2, quantity2, goods_code2, buyerNote3, addressId2);
                                            return;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                }
            } else {
                throw null;
            }
        } else {
            // Action 0 shows the usable tab: the mirror of action 1, with the two text colours
            // swapped back.
            Group group3 = (Group) ((CouponPopupView) this.target).findViewCached(R.id.group_use);
            Intrinsics.checkExpressionValueIsNotNull((Object) group3, "group_use");
            group3.setVisibility(0);
            Group group4 = (Group) ((CouponPopupView) this.target).findViewCached(R.id.group_no_use);
            Intrinsics.checkExpressionValueIsNotNull((Object) group4, "group_no_use");
            group4.setVisibility(4);
            ((TextView) ((CouponPopupView) this.target).findViewCached(R.id.tv_use)).setTextColor(Color.parseColor("#E63047"));
            ((TextView) ((CouponPopupView) this.target).findViewCached(R.id.tv_no_use)).setTextColor(Color.parseColor("#333333"));
            // The confirm button appears only when the usable list exists and has at least one
            // entry. For example, 2 usable coupons show it, while 0 or a null list hides it.
            Coupon coupons = ((CouponPopupView) this.target).getCoupons();
            if ((coupons != null ? coupons.getUsable() : null) != null) {
                Coupon coupons2 = ((CouponPopupView) this.target).getCoupons();
                List<CouponDetailInfo> usable;
                Integer valueOf = (coupons2 == null || (usable = coupons2.getUsable()) == null) ? null : Integer.valueOf(usable.size());
                if (valueOf != null) {
                    if (valueOf.intValue() > 0) {
                        Button button2 = (Button) ((CouponPopupView) this.target).findViewCached(R.id.btn_coupon);
                        Intrinsics.checkExpressionValueIsNotNull((Object) button2, "btn_coupon");
                        button2.setVisibility(0);
                        // Returning here skips the hide step below.
                        return;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Reached when there is no coupon set, no usable list, or an empty one.
            Button button4 = (Button) ((CouponPopupView) this.target).findViewCached(R.id.btn_coupon);
            Intrinsics.checkExpressionValueIsNotNull((Object) button4, "btn_coupon");
            button4.setVisibility(8);
        }
    }
}
