package util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** The bitmap as PNG bytes (the WeChat share thumbnail). */
fun Bitmap.bitmapToBytes(): ByteArray {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return out.toByteArray()
}
