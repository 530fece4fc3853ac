package unnamed;

/**
 * Receives a page of the video search (a VideoFeedResponse) or the error message.
 */
public interface VideoCallback extends FetchListener {
}
