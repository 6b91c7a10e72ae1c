/*
 * Re-posts itself every 3000 ms while the GradientView has no colors, then advances the color
 * once.
 */
package app.widget

import com.quavonex.shopping.SWidget.GradientView

class GradientPoller(val view: GradientView) : Runnable {
        override fun run() {
            if (!(view.colors.isEmpty() or (view.colors.size == 0)))
                view.advanceColor()
            else view.handler.postDelayed(this, 3000)
        }
    }
