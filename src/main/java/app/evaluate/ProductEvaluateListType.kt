/*
 * Gson type token describing a list of ProductEvaluate, keeping the generic element type.
 */
package app.evaluate

import com.google.gson.reflect.TypeToken
import com.quavonex.shopping.net.result.ProductEvaluate

class ProductEvaluateListType : TypeToken<List<ProductEvaluate>>() {
}
