package app.solvavio.producthelped

import e.a.a.a_2

/**
 * a() always returns the constant 2.
 */
class ProductHelpSpanCount : a_2 {
    override fun a(): Int = 2
}
