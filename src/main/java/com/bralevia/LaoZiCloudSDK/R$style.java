/*
 * Constant identifier for the UnityThemeSelector style resource.
 */
package com.bralevia.LaoZiCloudSDK;

public final class R$style {
    public static final int UnityThemeSelector = 2131821096;
}
