/*
 * Privacy popup listener that only keeps the SplashVersionSubscriber which created it, exposed as
 * a JVM field.
 */
package app.splash

import com.quavonex.shopping.module.splash.PrivacyPopView

class PrivacyClickListener(
    @JvmField val listener: SplashVersionSubscriber
) : PrivacyPopView.PrivacyPopListener {
}
