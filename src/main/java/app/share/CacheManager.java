package app.share;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.math.BigDecimal;

import com.bumptech.glide.Glide;

/**
 * 缓存管理类
 */
public class CacheManager {
    public static CacheManager instance;

    /**
     * 清空缓存
     *
     * @param context 上下文
     */
    public void clearDiskCache(Context context) {
        try {
            // This runs only on the main thread. Calls from other threads do nothing and report
            // nothing. Glide clears its disk cache only off the main thread, so a worker does it
            // and is waited for: the size shown next is the cleared one.
            if (Looper.myLooper() == Looper.getMainLooper()){
                Glide.get(context).clearMemory();
                Thread diskClear = new Thread(() -> Glide.get(context).clearDiskCache());
                diskClear.start();
                diskClear.join();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存大小
     * @param context 上下文
     */
    public String getCacheSize(Context context) {
        try {
            // The result is "" when measuring or formatting throws.
            return formatSize(getFolderSize(new File(context.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * This recurses into subdirectories. listFiles() returns null for a missing folder, and the
     * resulting exception is caught here, so the size counted so far (0 for a missing folder) is
     * returned.
     */
    public final long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File f : fileList) {
                if (f.isDirectory()) {
                    size = size + getFolderSize(f);
                } else {
                    size = size + f.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * This divides by 1024 per unit and rounds half up to 2 places. For example, 1536 gives
     * "1.50KB", while 512 gives "512.0Byte" without rounding.
     */
    public static String formatSize(double size) {
        double KB = size / 1024;
        if (KB < 1) {
            return size + "Byte";
        }
        double MB = KB / 1024;
        if (MB < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(KB));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double GB = MB / 1024;
        if (GB < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(MB));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double TB = GB / 1024;
        if (TB < 1) {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(GB));
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        } else {
            BigDecimal bigDecimal = new BigDecimal(TB);
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }
}
