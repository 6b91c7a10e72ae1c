package app.widget

/**
 * Told which entry of an options list the user picked: its position and its text, as a list
 * popup reports them.
 */
interface PickOptionListener {
    fun onPickOption(position: Int, value: String)
}
