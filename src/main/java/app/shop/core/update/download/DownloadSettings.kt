package app.shop.core.update.download

/**
 * How UpdateDownloader treats a download: whether it may download at all, and what follows a
 * finished download. One instance for the process; SplashActivity sets it on resume.
 */
class DownloadSettings private constructor() {

    /** What follows a finished download. */
    enum class Mode {
        /** The system installer opens on the package at once. */
        down_auto_Install,

        /** The package is only kept; the user installs it. */
        down_only
    }

    /** false: download() does nothing. */
    @Volatile
    var enabled: Boolean = false

    @Volatile
    var mode: Mode = Mode.down_only

    companion object {
        private val instance = DownloadSettings()

        @JvmStatic
        fun getInstance(): DownloadSettings = instance
    }
}
