package unnamed;

/**
 * Receives a page of the promo feed (a PromoFeedResponse) or the error message.
 */
public interface PromoCallback extends FetchListener {
}
