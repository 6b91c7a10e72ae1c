package app.solvavio.producthelped

import io.cabriole.decorator.ColumnProvider

/**
 * getNumberOfColumns() always returns the constant 2.
 */
class ProductHelpSpanCount : ColumnProvider {
    override fun getNumberOfColumns(): Int = 2
}
