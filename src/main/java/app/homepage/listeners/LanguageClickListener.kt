package app.homepage.listeners

import android.app.Activity
import android.view.View
import app.share.LanguageSettings

/**
 * Switches the app between Chinese (0) and English (1) and rebuilds the screen, whose context
 * then carries the new language (AbsBaseActivity wraps it).
 */
object LanguageClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = view?.context ?: return
        val settings = LanguageSettings.getInstance(context)
        val next = if (settings.selectedLanguage == 1) 0 else 1
        settings.preferences.edit().putInt("language_select", next).apply()
        (context as? Activity)?.recreate()
    }
}
