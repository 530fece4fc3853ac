package unnamed;

/**
 * Receives a page of the search feed (a SearchFeedResponse) or the error message.
 */
public interface SearchCallback extends FetchListener {
}
