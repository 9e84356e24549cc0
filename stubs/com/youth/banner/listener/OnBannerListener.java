// Stand-in for the banner library's listener.OnBannerListener (not served): called members only.
package com.youth.banner.listener;

/** Told which image (index into the images given) was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
