// Plain stand-in for Facebook's Graph service (graph.facebook.com) behind the asynchronous Graph call of the
// Facebook SDK (facebook-core 16.3.0, served); sign-in is not rebuilt. It takes the place of the served class of
// the same name (its classes.jar copy is overwritten in target/classes), which the served GraphRequest.executeAsync
// and GraphRequestBatch.executeAsync run on: instead of sending the batch to the Graph host, which no host here
// has, it answers each request itself. GET /me answers the person of the request's access token: id is the
// token's user id, name and email are made from it ("Facebook User <id>", "<id>@facebook.example"), with only the
// fields the request names (id and name when it names none). A request without an access token or to any other
// path gets a Graph error. Callbacks run on the main looper, each request's and then the batch's, as the served
// task's do. Nothing reaches the network. Only the members the served SDK calls.
package com.facebook;

import android.os.AsyncTask;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class GraphRequestAsyncTask extends AsyncTask<Void, Void, List<GraphResponse>> {

    private final GraphRequestBatch requests;

    public GraphRequestAsyncTask(GraphRequestBatch requests) {
        this(null, requests);
    }

    public GraphRequestAsyncTask(HttpURLConnection connection, GraphRequestBatch requests) {
        this.requests = requests;
    }

    @Override
    public List<GraphResponse> doInBackground(Void... params) {
        List<GraphResponse> responses = new ArrayList<>();
        for (GraphRequest request : requests.getRequests()) responses.add(answer(request));
        return responses;
    }

    @Override
    protected void onPostExecute(List<GraphResponse> responses) {
        for (int i = 0; i < responses.size(); i++) {
            GraphRequest.Callback callback = requests.get(i).getCallback();
            if (callback != null) callback.onCompleted(responses.get(i));
        }
        for (GraphRequestBatch.Callback callback : requests.getCallbacks()) callback.onBatchCompleted(requests);
    }

    private static GraphResponse answer(GraphRequest request) {
        AccessToken token = request.getAccessToken();
        String path = request.getGraphPath() == null ? "" : request.getGraphPath().replaceFirst("^/", "");
        if (request.getHttpMethod() != HttpMethod.GET || !path.equals("me"))
            return error(request, 100, "GraphMethodException", "Unsupported " + request.getHttpMethod() + " request to /" + path);
        if (token == null || token.getUserId().isEmpty())
            return error(request, 2500, "OAuthException", "An active access token must be used to query information about the current user.");
        Bundle parameters = request.getParameters();
        String fields = parameters.getString("fields", "id,name");
        String id = token.getUserId();
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                switch (field.trim()) {
                    case "id": me.put("id", id); break;
                    case "name": me.put("name", "Facebook User " + id); break;
                    case "email": me.put("email", id + "@facebook.example"); break;
                    default: break;
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GraphResponse(request, null, me.toString(), me);
    }

    private static GraphResponse error(GraphRequest request, int code, String type, String message) {
        return new GraphResponse(request, null, new FacebookRequestError(code, type, message));
    }
}
