package app.path

import java.io.File

/** A name under a folder: join("/a/b", "c.pdf") and join("/a/b/", "c.pdf") both give "/a/b/c.pdf". */
object FilePathHelper {
    @JvmStatic
    fun join(folder: String, name: String): String = File(folder, name).path
}
