package app.photo

/**
 * The choice made in a photo-source list: its position (0 camera, 1 gallery, ...) and its text.
 */
interface OnSourceSelectedListener {
    fun onSourceSelected(requestType: Int, source: String?)
}
