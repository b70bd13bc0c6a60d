/*
 * Credentials body posted to CrossApi.getToken's auth/token endpoint in exchange for a token.
 */
package app.promo.model.auth.request;

public class TokenRequest {
    public final String email;
    public final String secret;

    public TokenRequest(String email, String secret) {
        this.email = email;
        this.secret = secret;
    }
}
