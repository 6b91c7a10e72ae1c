/*
 * Gson type token for ArrayList<String>, which keeps the element type that generics would
 * otherwise erase.
 */
package app.order.submit

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
