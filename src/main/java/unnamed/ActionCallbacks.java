package unnamed;

/**
 * Callbacks when action taken
 */

public interface ActionCallbacks {

    void onDismiss();

    void onAction();
}
