package app.share

/**
 * Values shared across the whole process, 0L until some code assigns them.
 */
object TimeHolder{
    @JvmField
    var startTime = 0L

    /** When the last click that the throttled lists saw happened. */
    var lastClickTime = 0L
}
