package unnamed;

/**
 * One media track of the player (audio, video or text), as the player's track lists hold it.
 */
public class Item {
}
