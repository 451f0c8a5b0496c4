// Stand-in for the Spotify Android auth SDK's AuthorizationClient (com.spotify.android:auth),
// which is not served here: starts the stand-in LoginActivity and reads its result.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;

public class AuthorizationClient {
    public static Intent createLoginActivityIntent(Activity contextActivity, AuthorizationRequest request) {
        Intent intent = new Intent(contextActivity, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_RESPONSE_TYPE, request.getResponseType().name());
        intent.putExtra(LoginActivity.EXTRA_REDIRECT_URI, request.getRedirectUri());
        return intent;
    }

    public static AuthorizationResponse getResponse(int resultCode, Intent intent) {
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        if (resultCode == Activity.RESULT_OK && response != null) return response;
        return new AuthorizationResponse(AuthorizationResponse.Type.EMPTY, null, null);
    }
}
