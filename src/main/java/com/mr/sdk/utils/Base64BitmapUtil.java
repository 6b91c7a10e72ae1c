/*
 * Converts Android Bitmaps to and from Base64 strings and recycles bitmaps, using static methods
 * that share no state. Encoding compresses the bitmap to PNG in memory and Base64-encodes the
 * bytes. Decoding reverses this through BitmapFactory using the same Base64 flag.
 */
package com.mr.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64BitmapUtil {

    /**
     * bitmap转base64格式字符串
     *
     * @param bitmap
     * @return string base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // A null bitmap skips all the work, and the method returns null.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                baos.flush();
                baos.close();

                // Closing a ByteArrayOutputStream has no effect, so reading its bytes after close
                // still returns the whole PNG.
                byte[] bitmapBytes = baos.toByteArray();
                // DEFAULT wraps the output with line breaks, and base64ToBitmap decodes with the
                // same flag.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * base64格式字符串转bitmap
     *
     * @param base64String
     * @return bitmap
     */
    public static Bitmap base64ToBitmap(String base64String) {
        byte[] bitmapArray;
        // Malformed Base64 makes decode throw IllegalArgumentException. Bytes that are not a
        // decodable image make decodeByteArray return null.
        bitmapArray = Base64.decode(base64String, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(bitmapArray, 0,
                bitmapArray.length);

        return decodedByte;
    }

    /**
     * 回收bitmap
     *
     * @param bitmap
     */
    public static void gcBitmap(Bitmap bitmap) {

        // The isRecycled check lets a repeated call on the same bitmap do nothing, and System.gc
        // only requests a collection.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            System.gc();
        }

    }

}
