// Plain stand-in for the sign-in service behind AWSMobileClient (aws-android-sdk-mobile-client 2.53.0,
// served); sign-in is not rebuilt. It takes the place of the served class of the same name (its
// classes.jar copy is overwritten in target/classes) and keeps, in memory, the accounts the app itself
// signs up: sign-up, confirmation (any non-empty code), sign-in, forgotten password, tokens (unsigned
// JWT-shaped strings carrying sub, email and username, and the anonymousId that the sign-in's client
// metadata names, as the shop's sign-in trigger hands it on), attributes and sign-out. Nothing reaches the
// network. It has the members the app calls and those the served Amplify Cognito plugin calls.
package com.amazonaws.mobile.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicSessionCredentials;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignUpResult;
import com.amazonaws.mobile.client.results.Tokens;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.cognitoidentityprovider.model.AuthFlowType;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotConfirmedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AWSMobileClient {

    private static final class Account {
        String password;
        final Map<String, String> attributes = new HashMap<>();
        boolean confirmed;
    }

    private static AWSMobileClient instance;

    private final Map<String, Account> accounts = new HashMap<>();
    private final List<UserStateListener> listeners = new ArrayList<>();
    private String signedIn;
    /** The anonymousId of the sign-in's client metadata (the guest's cart), carried in the tokens. */
    private String anonymousId;
    private String passwordResetFor;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        callback.onResult(currentUserState());
    }

    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        callback.onResult(currentUserState());
    }

    public void addUserStateListener(UserStateListener listener) {
        listeners.add(listener);
    }

    private void changed() {
        UserStateDetails details = currentUserState();
        for (UserStateListener listener : new ArrayList<>(listeners)) listener.onUserStateChanged(details);
    }

    public synchronized UserStateDetails currentUserState() {
        Map<String, String> details = new HashMap<>();
        if (signedIn != null) details.put("username", signedIn);
        return new UserStateDetails(signedIn != null ? UserState.SIGNED_IN : UserState.SIGNED_OUT, details);
    }

    public void currentUserState(Callback<UserStateDetails> callback) {
        callback.onResult(currentUserState());
    }

    public boolean isSignedIn() {
        return signedIn != null;
    }

    public String getUsername() {
        return signedIn;
    }

    public void signUp(String username, String password, Map<String, String> userAttributes, Map<String, String> validationData,
                       Map<String, String> clientMetadata, Callback<SignUpResult> callback) {
        synchronized (this) {
            Account existing = accounts.get(username);
            if (existing != null && existing.confirmed) {
                callback.onError(new UsernameExistsException("User already exists"));
                return;
            }
            Account account = new Account();
            account.password = password;
            if (userAttributes != null) account.attributes.putAll(userAttributes);
            account.attributes.put("sub", UUID.nameUUIDFromBytes(username.getBytes(StandardCharsets.UTF_8)).toString());
            accounts.put(username, account);
        }
        callback.onResult(new SignUpResult(false, delivery(username), UUID.randomUUID().toString()));
    }

    private UserCodeDeliveryDetails delivery(String username) {
        Account account = accounts.get(username);
        String email = account == null ? username : account.attributes.get("email");
        return new UserCodeDeliveryDetails(email == null ? username : email, "EMAIL", "email");
    }

    /** Any non-empty code confirms: no message carries a code here. */
    public void confirmSignUp(String username, String code, Map<String, String> clientMetadata, Callback<SignUpResult> callback) {
        Account account;
        synchronized (this) {
            account = accounts.get(username);
            if (account != null && code != null && !code.isEmpty()) account.confirmed = true;
        }
        if (account == null) callback.onError(new UserNotFoundException("User does not exist."));
        else if (code == null || code.isEmpty()) callback.onError(new CodeMismatchException("Invalid verification code provided"));
        else callback.onResult(new SignUpResult(true, delivery(username), account.attributes.get("sub")));
    }

    public void resendSignUp(String username, Map<String, String> clientMetadata, Callback<SignUpResult> callback) {
        Account account = accounts.get(username);
        if (account == null) callback.onError(new UserNotFoundException("User does not exist."));
        else callback.onResult(new SignUpResult(account.confirmed, delivery(username), account.attributes.get("sub")));
    }

    public void signIn(String username, String password, Map<String, String> validationData, Map<String, String> clientMetadata,
                       Callback<SignInResult> callback) {
        signIn(username, password, validationData, clientMetadata, null, callback);
    }

    public void signIn(String username, String password, Map<String, String> validationData, Map<String, String> clientMetadata,
                       AuthFlowType authFlowType, Callback<SignInResult> callback) {
        Exception error = null;
        synchronized (this) {
            Account account = accounts.get(username);
            if (account == null) error = new UserNotFoundException("User does not exist.");
            else if (!account.password.equals(password)) error = new NotAuthorizedException("Incorrect username or password.");
            else if (!account.confirmed) error = new UserNotConfirmedException("User is not confirmed.");
            else {
                signedIn = username;
                anonymousId = clientMetadata == null ? null : clientMetadata.get("anonymousId");
            }
        }
        if (error != null) {
            callback.onError(error);
            return;
        }
        changed();
        callback.onResult(SignInResult.DONE);
    }

    public void confirmSignIn(String signInChallengeResponse, Map<String, String> clientMetadata, Map<String, String> userAttributes,
                              Callback<SignInResult> callback) {
        callback.onResult(SignInResult.DONE);
    }

    public void forgotPassword(String username, Map<String, String> clientMetadata, Callback<ForgotPasswordResult> callback) {
        if (accounts.get(username) == null) {
            callback.onError(new UserNotFoundException("Username/client id combination not found."));
            return;
        }
        passwordResetFor = username;
        callback.onResult(new ForgotPasswordResult(ForgotPasswordState.CONFIRMATION_CODE));
    }

    public void confirmForgotPassword(String password, String code, Map<String, String> clientMetadata, Callback<ForgotPasswordResult> callback) {
        Account account = passwordResetFor == null ? null : accounts.get(passwordResetFor);
        if (account == null) callback.onError(new UserNotFoundException("Username/client id combination not found."));
        else if (code == null || code.isEmpty()) callback.onError(new CodeMismatchException("Invalid verification code provided"));
        else {
            account.password = password;
            callback.onResult(new ForgotPasswordResult(ForgotPasswordState.DONE));
        }
    }

    public void changePassword(String oldPassword, String newPassword, Callback<Void> callback) {
        Account account = signedIn == null ? null : accounts.get(signedIn);
        if (account == null || !account.password.equals(oldPassword)) callback.onError(new NotAuthorizedException("Incorrect username or password."));
        else {
            account.password = newPassword;
            callback.onResult(null);
        }
    }

    private Account current() throws Exception {
        Account account = signedIn == null ? null : accounts.get(signedIn);
        if (account == null) throw new Exception("No user is signed in");
        return account;
    }

    public Map<String, String> getUserAttributes() throws Exception {
        return new HashMap<>(current().attributes);
    }

    public void getUserAttributes(Callback<Map<String, String>> callback) {
        try {
            callback.onResult(getUserAttributes());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void updateUserAttributes(Map<String, String> attributes, Map<String, String> clientMetadata, Callback<List<UserCodeDeliveryDetails>> callback) {
        try {
            current().attributes.putAll(attributes);
            callback.onResult(new ArrayList<>());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void verifyUserAttribute(String attributeName, Map<String, String> clientMetadata, Callback<UserCodeDeliveryDetails> callback) {
        callback.onResult(new UserCodeDeliveryDetails(attributeName, "EMAIL", attributeName));
    }

    public void confirmUpdateUserAttribute(String attributeName, String code, Callback<Void> callback) {
        callback.onResult(null);
    }

    private static String base64(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** JWT-shaped token of the signed-in account, not signed ("alg": "none"; the third part only says so). */
    private String token(String use) throws Exception {
        Account account = current();
        long now = System.currentTimeMillis() / 1000;
        JSONObject payload = new JSONObject()
            .put("sub", account.attributes.get("sub"))
            .put("email", account.attributes.get("email") == null ? signedIn : account.attributes.get("email"))
            .put("cognito:username", signedIn)
            .put("token_use", use)
            .put("iat", now)
            .put("exp", now + 3600);
        if (anonymousId != null) payload.put("anonymousId", anonymousId);
        return base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(payload.toString()) + "." + base64("unsigned");
    }

    public Tokens getTokens() throws Exception {
        return new Tokens(token("access"), token("id"), base64(UUID.randomUUID().toString()));
    }

    public void getTokens(Callback<Tokens> callback) {
        try {
            callback.onResult(getTokens());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public String getIdentityId() {
        return signedIn == null ? null : "local:" + accounts.get(signedIn).attributes.get("sub");
    }

    /** Stand-in credentials: nothing uses them to reach a service here. */
    public AWSCredentials getAWSCredentials() throws Exception {
        return new BasicSessionCredentials("stand-in", "stand-in", "stand-in");
    }

    public void getAWSCredentials(Callback<AWSCredentials> callback) {
        try {
            callback.onResult(getAWSCredentials());
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    public void signOut() {
        synchronized (this) {
            signedIn = null;
        }
        changed();
    }

    public void signOut(SignOutOptions options, Callback<Void> callback) {
        signOut();
        callback.onResult(null);
    }

    public void deleteUser(Callback<Void> callback) {
        synchronized (this) {
            if (signedIn != null) accounts.remove(signedIn);
        }
        signOut();
        callback.onResult(null);
    }

    /** No hosted sign-in page here. */
    public void showSignIn(Activity activity, SignInUIOptions options, Callback<UserStateDetails> callback) {
        callback.onError(new Exception("The hosted sign-in page is not available"));
    }

    public boolean handleAuthResponse(Intent intent) {
        return false;
    }

    public DeviceOperations getDeviceOperations() {
        throw new UnsupportedOperationException("Devices are not kept");
    }
}
