// Plain stand-in for play-services-recaptcha (not served by any registry): the token of an action.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {
    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
