/*
 * A Gson TypeToken subclass whose captured type is Category1.
 */
package app.classify.ui

import com.quavonex.shopping.net.result.Category1
import com.google.gson.reflect.TypeToken

class Category1TypeToken : TypeToken<Category1>()
