/*
 * Constant identifier for the app name string resource.
 */
package com.bralevia.LaoZiCloudSDK;

public final class R$string {
    public static final int app_name = 2131755067;
}
