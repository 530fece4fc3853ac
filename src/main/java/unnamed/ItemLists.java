/*
 * Plain holder for three item lists, filled either one field at a time after the empty constructor
 * or all at once.
 */
package unnamed;

import java.util.List;

public final class ItemLists {
    public List<Item> primary;
    public List<Item> secondary;
    public List<Item> tertiary;

    public ItemLists() {}

    public ItemLists(List<Item> primary, List<Item> secondary, List<Item> tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
