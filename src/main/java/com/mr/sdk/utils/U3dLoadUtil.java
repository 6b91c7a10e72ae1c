/*
 * Declares an empty public class with no fields or methods.
 */
package com.mr.sdk.utils;

public class U3dLoadUtil {
}
