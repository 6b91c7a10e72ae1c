// Stand-in for lib_zxing (com.uuzuche.lib_zxing, the zxing-based scanner library): the result keys.
// Plain stand-in: the camera scanner is not rebuilt (see CaptureActivity). These are the keys and values
// of the Bundle that CaptureActivity returns as its result extras.
package com.uuzuche.lib_zxing.activity;

public class CodeUtils {

    /** int extra: RESULT_SUCCESS or RESULT_FAILED. */
    public static final String RESULT_TYPE = "result_type";
    /** String extra: the code read. */
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
}
