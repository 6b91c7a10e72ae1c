/*
 * Subclasses SimpleCallback without overriding any callback. It serves as the reply popup's
 * callback.
 */
package app.find.listener

import com.lxj.xpopup.interfaces.SimpleCallback

class DetailPopupCallback : SimpleCallback(){
}
