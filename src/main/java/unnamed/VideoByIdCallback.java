package unnamed;

/**
 * Receives a page of one video feed (a VideoFeedResponse) or the error message.
 */
public interface VideoByIdCallback extends FetchListener {
}
