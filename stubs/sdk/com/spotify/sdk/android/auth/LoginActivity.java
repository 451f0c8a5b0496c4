// Stand-in for the Spotify Android auth SDK's LoginActivity (com.spotify.android:auth), which is
// not served here: it stands in for the user's login and hands back an authorization code at once.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.UUID;

public class LoginActivity extends Activity {
    static final String EXTRA_RESPONSE_TYPE = "com.spotify.sdk.android.auth.RESPONSE_TYPE";
    static final String EXTRA_REDIRECT_URI = "com.spotify.sdk.android.auth.REDIRECT_URI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        if (AuthorizationResponse.Type.CODE.name().equals(getIntent().getStringExtra(EXTRA_RESPONSE_TYPE))) {
            result.putExtra(AuthorizationResponse.EXTRA_TYPE, AuthorizationResponse.Type.CODE.name());
            result.putExtra(AuthorizationResponse.EXTRA_CODE, "code-" + UUID.randomUUID());
        } else {
            result.putExtra(AuthorizationResponse.EXTRA_TYPE, AuthorizationResponse.Type.ERROR.name());
            result.putExtra(AuthorizationResponse.EXTRA_ERROR, "unsupported_response_type");
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
