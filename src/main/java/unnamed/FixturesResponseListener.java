package unnamed;

/**
 * Receives a page of fixtures (a FixturesResponse) or the error message.
 */
public interface FixturesResponseListener extends FetchListener {
}
