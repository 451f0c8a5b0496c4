// Stand-in for the Spotify Android auth SDK's AuthorizationRequest (com.spotify.android:auth),
// which is not served here: what the login is asked for.
package com.spotify.sdk.android.auth;

public class AuthorizationRequest {
    private final AuthorizationResponse.Type responseType;
    private final String redirectUri;

    AuthorizationRequest(AuthorizationResponse.Type responseType, String redirectUri) {
        this.responseType = responseType;
        this.redirectUri = redirectUri;
    }

    public AuthorizationResponse.Type getResponseType() { return responseType; }

    public String getRedirectUri() { return redirectUri; }

    public static class Builder {
        private final AuthorizationResponse.Type responseType;
        private final String redirectUri;

        public Builder(String clientId, AuthorizationResponse.Type responseType, String redirectUri) {
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        /**
         * The scopes are dropped, as are the client id and the show-dialog flag, so the built
         * request carries only its response type and redirect URI.
         */
        public Builder setScopes(String[] scopes) {
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(responseType, redirectUri);
        }
    }
}
