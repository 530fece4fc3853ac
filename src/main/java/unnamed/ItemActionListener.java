/*
 * Callback contract for removal and selection events, each identified by one int.
 */
package unnamed;

public interface ItemActionListener {
    void onItemRemoved(int i);

    void onItemSelected(int i);
}
