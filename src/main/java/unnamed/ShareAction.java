/*
 * Share action kinds whose toString returns a fixed label instead of the constant name.
 */
package unnamed;

public enum ShareAction {
    OPEN_URL("openURL"),
    SHARE("share"),
    SHARE_NETWORK("shareNetwork");

    private String label = "";

    ShareAction(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

}
