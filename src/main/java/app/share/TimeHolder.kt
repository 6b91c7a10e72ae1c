package app.share

/**
 * One value shared across the whole process, 0L until some code assigns it.
 */
object TimeHolder{
    var startTime = 0L
}
