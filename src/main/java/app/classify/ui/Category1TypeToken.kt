package app.classify.ui

import com.quavonex.shopping.net.result.Category1
import d.h.d.c.a_2

/**
 * The subclass records Category1 as its superclass type argument, readable at runtime.
 */
class Category1TypeToken : a_2<Category1>()
