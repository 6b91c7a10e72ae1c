package app.update.model

/**
 * What UpdateDownloader needs to fetch a new version: the app name (it names the package file) and
 * the address of the package the version check gave.
 */
class UpdateParams {
    var appName: String? = null
    var downloadUrl: String? = null
}
