/*
 * Pairs an item's index in a filtered list with its index in the full list, so a position chosen
 * in the filtered view can be mapped back to the whole list.
 */
package ralbetix.player.com.ralbetix.Model;

public class RealPosition {
    int positionInFilter;
    int positionInAllList;

    /**
     * The second argument is stored as positionInAllList.
     */
    public RealPosition(int positionInFilter, int positionInList) {
        this.positionInFilter = positionInFilter;
        this.positionInAllList = positionInList;
    }

    public int getPositionInFilter() {
        return positionInFilter;
    }

    public void setPositionInFilter(int positionInFilter) {
        this.positionInFilter = positionInFilter;
    }

    public int getPositionInAllList() {
        return positionInAllList;
    }

    public void setPositionInAllList(int positionInList) {
        this.positionInAllList = positionInList;
    }
}
