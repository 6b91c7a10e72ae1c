package app.image

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException

object FileUtils {
    private val sdCardRoot = Environment.getExternalStorageDirectory().toString()+File.separator

    /**
     * An existing file is returned as is. A failed createNewFile yields null.
     */
    fun createFile(filePath: String):File?{
        return try {
            val file = File(filePath)
            if(!file.exists()){
                val parentFile = file.parentFile
                // A path with no parent gives a null parentFile. No directory is made for
                // it then.
                if (parentFile != null && !parentFile.exists()){
                    parentFile.mkdirs()
                }
                if (!file.exists()){
                    file.createNewFile()
                }
            }
            return file
        }catch (e:IOException){
            null
        }
    }

    /** The bytes of the file at path (a picked image). */
    fun readBytes(context: Context, path: String): ByteArray = File(path).readBytes()
}
