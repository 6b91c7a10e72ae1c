/*
 * Turns a tap on a homepage help-product view into navigation, using the selector given at
 * construction to pick the action. Selector 6 opens the product-help list for the fragment's host
 * activity, and selectors 0 to 5 open product detail for the help product at index selector / 2.
 * Each branch first checks and then overwrites the static TimeHolder.startTime, so the 500 ms gate
 * is shared with any other code that uses that field. The fragment is read only through
 * HomepageFragment's static accessors, so target must be that fragment.
 */
package com.quavonex.shopping.module.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.share.TimeHolder;
import com.quavonex.shopping.module.homepage.solvavio.producthelped.ProductHelpListActivity;
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity;
import com.quavonex.shopping.net.result.HelpProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomepageHelpClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick; only 0 to 6 are handled, and any other value throws a
   * NullPointerException on the first click.
   */
  public final int selector;
  /**
   * Cast to HomepageFragment in every branch, so any other type fails with ClassCastException when
   * clicked.
   */
  public final Object target;

  public HomepageHelpClickListener(int selector, Object target) {
    this.selector = selector;
    this.target = target;
  }

  // Every branch ignores a click that comes within 500 ms of the previous one.
  @Override
  public final void onClick(View view) {
    int value = this.selector;
    String productId = null;
    int one = 1;
    switch (value) {
      default: {
        // Throwing null raises NullPointerException for an unhandled selector.
        throw null;
      }
      case 6: {
        long now = System.currentTimeMillis();
        // A gap of 500 ms or more gives 1 (proceed); for example, a previous click at 1000 and now
        // at 1300 gives 300, so value is 0 and the click is dropped.
        value = now - TimeHolder.startTime >= 500L ? one : 0;
        // The time is stored even for a dropped click, so taps at 1000, 1300 and 1700 are all
        // dropped after the first, since each gap is measured from the latest tap.
        TimeHolder.startTime = now;
        if (value == 0) return;
        Activity activity = HomepageFragment.getHostActivity((HomepageFragment)this.target);
        if (activity == null) {
          // A fragment with no host activity ends in NullPointerException rather than navigation.
          Intrinsics.throwNpe();
          throw null;
        }
        ProductHelpListActivity.start(activity);
        return;
      }
      case 5: {
        long now = System.currentTimeMillis();
        value = now - TimeHolder.startTime < 500L ? 0 : one;
        TimeHolder.startTime = now;
        if (value == 0) return;
        Context context = HomepageFragment.getHostContext((HomepageFragment)this.target);
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        List list = HomepageFragment.getHelpProducts((HomepageFragment)this.target);
        // Selectors 4 and 5 both read index 2; a list shorter than three items throws
        // IndexOutOfBoundsException.
        HelpProduct product = list != null ? (HelpProduct)list.get(2) : null;
        // A null list or null item yields a null id, which is still passed to the detail screen.
        productId = product != null ? product.getProduct_id() : null;
        ProductDetailActivity.Companion.start(context, productId);
        return;
      }
      case 4: {
        long now = System.currentTimeMillis();
        value = now - TimeHolder.startTime < 500L ? 0 : one;
        TimeHolder.startTime = now;
        if (value == 0) return;
        Context context = HomepageFragment.getHostContext((HomepageFragment)this.target);
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        List list = HomepageFragment.getHelpProducts((HomepageFragment)this.target);
        HelpProduct product = list != null ? (HelpProduct)list.get(2) : null;
        productId = product != null ? product.getProduct_id() : null;
        ProductDetailActivity.Companion.start(context, productId);
        return;
      }
      case 3: {
        long now = System.currentTimeMillis();
        value = now - TimeHolder.startTime >= 500L ? one : 0;
        TimeHolder.startTime = now;
        if (value == 0) return;
        Context context = HomepageFragment.getHostContext((HomepageFragment)this.target);
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        List list = HomepageFragment.getHelpProducts((HomepageFragment)this.target);
        // Selectors 2 and 3 both read index 1.
        HelpProduct product = list != null ? (HelpProduct)list.get(one) : null;
        productId = product != null ? product.getProduct_id() : null;
        ProductDetailActivity.Companion.start(context, productId);
        return;
      }
      case 2: {
        long now = System.currentTimeMillis();
        value = now - TimeHolder.startTime >= 500L ? one : 0;
        TimeHolder.startTime = now;
        if (value == 0) return;
        Context context = HomepageFragment.getHostContext((HomepageFragment)this.target);
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        List list = HomepageFragment.getHelpProducts((HomepageFragment)this.target);
        HelpProduct product = list != null ? (HelpProduct)list.get(one) : null;
        productId = product != null ? product.getProduct_id() : null;
        ProductDetailActivity.Companion.start(context, productId);
        return;
      }
      case 1: {
        long now = System.currentTimeMillis();
        value = now - TimeHolder.startTime < 500L ? 0 : one;
        TimeHolder.startTime = now;
        if (value == 0) return;
        Context context = HomepageFragment.getHostContext((HomepageFragment)this.target);
        if (context == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        List list = HomepageFragment.getHelpProducts((HomepageFragment)this.target);
        // Selectors 0 and 1 both read index 0.
        HelpProduct product = list != null ? (HelpProduct)list.get(0) : null;
        productId = product != null ? product.getProduct_id() : null;
        ProductDetailActivity.Companion.start(context, productId);
        return;
      }
      // Case 0 has no block and falls out of the switch into the code below.
      case 0: 
    }
    long now = System.currentTimeMillis();
    value = now - TimeHolder.startTime < 500L ? 0 : one;
    TimeHolder.startTime = now;
    if (value == 0) return;
    Context context = HomepageFragment.getHostContext((HomepageFragment)this.target);
    if (context == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    List list = HomepageFragment.getHelpProducts((HomepageFragment)this.target);
    // The first help product (index 0), the same one selector 1 opens.
    HelpProduct product = list != null ? (HelpProduct)list.get(0) : null;
    productId = product != null ? product.getProduct_id() : null;
    ProductDetailActivity.Companion.start(context, productId);
  }
}
