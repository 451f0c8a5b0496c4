// Stand-in for the Spotify Android auth SDK's AuthorizationResponse (com.spotify.android:auth),
// which is not served here: the result of a login, carried back in the login activity's result.
package com.spotify.sdk.android.auth;

import android.content.Intent;

public class AuthorizationResponse {
    public enum Type { CODE, TOKEN, ERROR, EMPTY, UNKNOWN }

    static final String EXTRA_TYPE = "com.spotify.sdk.android.auth.TYPE";
    static final String EXTRA_CODE = "com.spotify.sdk.android.auth.CODE";
    static final String EXTRA_ERROR = "com.spotify.sdk.android.auth.ERROR";

    private final Type type;
    private final String code;
    private final String error;

    AuthorizationResponse(Type type, String code, String error) {
        this.type = type;
        this.code = code;
        this.error = error;
    }

    public Type getType() { return type; }

    public String getCode() { return code; }

    public String getError() { return error; }

    static AuthorizationResponse fromIntent(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_TYPE) == null) return null;
        return new AuthorizationResponse(Type.valueOf(intent.getStringExtra(EXTRA_TYPE)),
            intent.getStringExtra(EXTRA_CODE), intent.getStringExtra(EXTRA_ERROR));
    }
}
