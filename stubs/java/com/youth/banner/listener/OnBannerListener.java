// Stand-in for Banner 1.4.x (com.youth.banner): a tap on a banner page (position in the image list).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
