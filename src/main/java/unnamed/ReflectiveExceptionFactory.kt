/*
 * Builds a new Throwable that wraps a given one by calling a reflected constructor. firstField
 * chooses the constructor shape: message and cause, cause alone, or no arguments followed by
 * initCause. Any exception from the constructor call yields null instead of propagating.
 */
package unnamed

import java.lang.reflect.Constructor

class ReflectiveExceptionFactory(val firstField: Int, val secondField: Any) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? {
        return when (firstField) {
            0 -> {
                val constructor = secondField as Constructor<*>
                runCatching { constructor.newInstance(e.message, e) as Throwable }.getOrNull()
            }
            1 -> {
                val constructor = secondField as Constructor<*>
                runCatching { constructor.newInstance(e) as Throwable }.getOrNull()
            }
            2 -> {
                val constructor = secondField as Constructor<*>
                val newInstance = runCatching { constructor.newInstance() as Throwable }.getOrNull()
                // When construction failed, newInstance is null and initCause is skipped.
                newInstance?.initCause(e)
                newInstance
            }
            else -> throw NullPointerException()
        }
    }
}
