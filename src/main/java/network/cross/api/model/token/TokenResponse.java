package network.cross.api.model.token;

/** {status, data: {token}}; status is "success" when a token was issued. */
public class TokenResponse {
    private String status;
    private Data data;

    public String getStatus() { return status; }

    public Data getData() { return data; }

    public static class Data {
        private String token;

        public String getToken() { return token; }
    }
}
