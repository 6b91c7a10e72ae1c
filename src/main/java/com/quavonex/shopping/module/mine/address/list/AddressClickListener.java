/*
 * Handles two clicks on an address list row. Action 0 sends the row's address to the server
 * through ShopApiClient.updateAddress and passes the reply to an AddressSaveSubscriber bound to
 * the list presenter. Action 1 picks the row as the address list activity's result: outside normal
 * mode it returns the address as JSON with result code 1032 and finishes, after an ID card check
 * when one is required. Both actions go through the adapter's select listener and do nothing when
 * it is null.
 */
package com.quavonex.shopping.module.mine.address.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quavonex.shopping.net.result.AddressResult;

import com.google.gson.Gson;
import app.share.TimeHolder;
import app.address.list.presenter.AddressListAdapterCallback;
import app.address.list.presenter.AddressListPresenter;
import app.address.list.presenter.AddressListPresenterImpl;
import app.address.list.presenter.AddressSaveSubscriber;
import app.base.ShopApiClient;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {
    public final int action;
    public final Object adapter;
    public final Object item;

    public AddressClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.adapter = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                boolean z = true;
                // Rows marked isCanNot ignore the click entirely and do not touch the debounce
                // time.
                if (!((AddressResult) this.item).isCanNot()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignores clicks that follow the previous one within 500 ms
                    if (currentTimeMillis - TimeHolder.startTime < 500) {
                        z = false;
                    }
                    // The time is stored even for a rejected click, so steady taps under 500 ms
                    // apart all stay blocked. For example, taps at 0, 400 and 800 ms let only the
                    // first through. TimeHolder.startTime is static, so the window is shared
                    // across every row.
                    TimeHolder.startTime = currentTimeMillis;
                    if (z) {
                        AddressListAdapter.AddressSelectListener selectListener = ((AddressListAdapter) this.adapter).getSelectListener();
                        if (selectListener != null) {
                            AddressResult addressResult = (AddressResult) this.item;
                            AddressListAdapterCallback addressListAdapterCallback = (AddressListAdapterCallback) selectListener;
                            // In normal mode the tap selects nothing; only other modes return the
                            // address to the caller.
                            if (!Intrinsics.areEqual((Object) addressListAdapterCallback.activity.getMode(), (Object) "normal")) {
                                if (addressListAdapterCallback.activity.isIdCardRequired()) {
                                    String showIdcard;
                                    if (addressResult != null) {
                                        showIdcard = addressResult.getShowIdcard();
                                    } else {
                                        showIdcard = null;
                                    }
                                    // When an ID card is required, a null or empty showIdcard only
                                    // shows a toast and keeps the list open.
                                    if (showIdcard == null) {
                                        showIdcard = "";
                                    }
                                    if (TextUtils.isEmpty(showIdcard)) {
                                        ToastUtils.showToast(addressListAdapterCallback.activity.getActivityContext(), addressListAdapterCallback.activity.getString(2131755620));
                                    } else {
                                        // The address is serialized with Gson under the extra key
                                        // address and returned with result code 1032, and then the
                                        // activity finishes.
                                        Intent intent = new Intent();
                                        intent.putExtra("address", new Gson().toJson(addressResult));
                                        addressListAdapterCallback.activity.setResult(1032, intent);
                                        addressListAdapterCallback.activity.finish();
                                    }
                                } else {
                                    // With no ID card requirement, the same result is returned
                                    // without checking showIdcard.
                                    Intent intent = new Intent();
                                    intent.putExtra("address", new Gson().toJson(addressResult));
                                    addressListAdapterCallback.activity.setResult(1032, intent);
                                    addressListAdapterCallback.activity.finish();
                                }
                            }
                        }
                    }
                }
            } else {
                throw null;
            }
        } else {
            // Action 0 has neither the debounce nor the isCanNot check.
            AddressListAdapter.AddressSelectListener selectListener2 = ((AddressListAdapter) this.adapter).getSelectListener();
            if (selectListener2 != null) {
                AddressResult addressResult2 = (AddressResult) this.item;
                AddressListPresenter presenter = AddressListActivity.getPresenter(((AddressListAdapterCallback) selectListener2).activity);
                // Nothing is sent without a presenter or with a null row.
                if (presenter != null) {
                    AddressListPresenterImpl addressListPresenterImpl = (AddressListPresenterImpl) presenter;
                    if (addressResult2 != null) {
                        String firstname = addressResult2.getFirstname();
                        String country_id = addressResult2.getCountry_id();
                        String zone_id = addressResult2.getZone_id();
                        // Null zone, city and district ids are sent as empty strings; firstname,
                        // country and the other fields are passed as they are.
                        if (zone_id == null) {
                            zone_id = "";
                        }
                        String city_id = addressResult2.getCity_id();
                        if (city_id == null) {
                            city_id = "";
                        }
                        String district_id = addressResult2.getDistrict_id();
                        // The fixed arguments 1, 0, 0 and 0 are the same for every row, and the
                        // reply goes to an AddressSaveSubscriber wrapping the presenter.
                        ShopApiClient.Companion.getInstance().updateAddress(firstname, country_id, zone_id, city_id, district_id == null ? "" : district_id, addressResult2.getShowTelephone(), addressResult2.getAddress_1(), 1, addressResult2.getAddress_id(), 0, 0, 0, addressResult2.getShowIdcard(), new AddressSaveSubscriber(addressListPresenterImpl));
                    }
                }
            }
        }
    }
}
