/*
 * Constant identifiers for the app banner and icon drawable resources.
 */
package com.bralevia.LaoZiCloudSDK;

public final class R$drawable {
    public static final int app_banner = 2131165283;
    public static final int app_icon = 2131165284;
}
