package ads.mraid

import config.MraidConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStreamReader
import java.io.PrintWriter
import core.PathProvider

object DialogUtil {
    // Writes the bundled MRAID script to [out] when it exists for the current version.
    @Throws(FileNotFoundException::class)
    fun apply(pathProvider: PathProvider, out: PrintWriter) {
        val dir = pathProvider.getJsAssetDir(MraidConfig.mraidJsVersion)
        val file = File(dir, "mraid.min.js")
        // A missing script file writes nothing and returns without error, so the caller's output
        // simply lacks the script.
        if (file.exists()) {
            // The stream is read fully but never closed here.
            val reader = InputStreamReader(FileInputStream(file), Charsets.UTF_8)
            out.println(reader.buffered().readText())
        }
    }
}
