/*
 * Empty SimpleCallback subclass; every popup callback keeps the library's default.
 */
package app.find.popview

import com.lxj.xpopup.interfaces.SimpleCallback

class PopupBase:SimpleCallback() {
}
