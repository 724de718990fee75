// Plain stand-in for the token service of Google Play services behind GoogleAuthUtil (play-services-auth-base
// 18.0.4, served); sign-in is not rebuilt. It takes the place of the served class of the same name (its
// classes.jar copy is overwritten in target/classes): the served one binds to the Play services app, which no
// host here has. getToken answers an unsigned access token naming the account and the scope it was asked for.
// Nothing reaches the network. Only the member the app calls.
package com.google.android.gms.auth;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, UserRecoverableAuthException, GoogleAuthException {
        if (accountName == null || accountName.isEmpty()) throw new GoogleAuthException("BadUsername");
        if (scope == null || scope.isEmpty()) throw new IllegalArgumentException("Scope cannot be empty or null.");
        byte[] claims = (accountName + " " + scope).getBytes(StandardCharsets.UTF_8);
        return "stand-in." + Base64.encodeToString(claims, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
