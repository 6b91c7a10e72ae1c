/*
 * Subclasses SimpleCallback without overriding any of its popup callbacks.
 */
package app.find.listener

import com.lxj.xpopup.interfaces.SimpleCallback

class CenterPopupCallback : SimpleCallback(){
}
