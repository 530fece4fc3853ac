/*
 * Holds the context and token fetcher used to request tokens.
 */
package unnamed;

import android.content.Context;

public final class TokenDataSource {
    public Context context;
    public TokenFetcher tokenApi;

    public TokenDataSource(Context context, TokenFetcher tokenApi) {
        this.context = context;
        this.tokenApi = tokenApi;
    }
}
