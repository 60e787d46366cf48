package app.callback;

/**
 * Receives a tapped symbol with its position in the grid.
 */
public interface SymbolCallback {
    /**
     * position is the tapped cell's index in the grid, and symbol is the text shown in that cell.
     */
    void onItemClick(int position, String symbol);
}
