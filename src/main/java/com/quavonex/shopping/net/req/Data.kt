/*
 * Holds two mutable strings, x and y, set through the constructor.
 */
package com.quavonex.shopping.net.req

class Data constructor(var x: String, var y: String) {
}
