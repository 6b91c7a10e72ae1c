// Stand-in for decorator (io.cabriole.decorator): number of columns of a grid.
package io.cabriole.decorator;

public interface ColumnProvider {
    int getNumberOfColumns();
}
