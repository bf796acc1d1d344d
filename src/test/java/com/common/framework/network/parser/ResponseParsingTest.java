/*
 * Checks how AppParser and ResponseListener route replies to a NetHandler's callbacks, and how
 * ErrorInfo.processErrorCode turns codes into local broadcasts or toasts. Recorder logs every
 * callback as a short string. Its handled() method idles the main looper before returning the log,
 * so each test asserts the full sequence of callbacks in order. The parser is built with request
 * id 7, and that id comes back as resId in onSuccess.
 */
package com.common.framework.network.parser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.common.app.base.BaseApplication;
import com.common.app.data.network.parser.AppParser;
import com.common.app.global.GlobalBroadcastActionName;
import com.common.app.model.ParadigmModelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResponseParsingTest {

    /**
     * Fixes ParadigmModelInfo's result type to String, giving the parser a concrete class to fill.
     */
    public static class UserModel extends ParadigmModelInfo<String> {
    }

    /** The caller's handler: records which callback each reply reached. */
    static class Recorder extends NetHandler<UserModel> {
        final List<String> calls = new ArrayList<>();
        UserModel model;

        @Override
        public void onGetting() {
            calls.add("getting");
        }

        @Override
        public void onSuccess(int resId, UserModel tInfo) {
            model = tInfo;
            calls.add("success " + resId);
        }

        @Override
        public void onError(int resId, ErrorInfo errorMsg) {
            // Records only whether an ErrorInfo was passed, so a test can tell a reply that
            // carried a model from one that carried none.
            calls.add("error " + (errorMsg == null ? "null" : "model"));
        }

        @Override
        public void onDataError() {
            calls.add("dataError");
        }

        @Override
        public void onBadLine() {
            calls.add("badLine");
        }

        /**
         * Idles the main looper first so that callbacks posted there are in the list before it is
         * read.
         */
        List<String> handled() {
            shadowOf(Looper.getMainLooper()).idle();
            return calls;
        }
    }

    private final Recorder handler = new Recorder();
    /**
     * The 7 is the request id that the parser echoes as resId, which is why a success is recorded
     * as "success 7".
     */
    private final AppParser<UserModel> parser = new AppParser<>(handler, UserModel.class, 7);

    @Test
    public void aJsonBodyBecomesTheModel() {
        // Code 200 with a result reaches onSuccess, with code and result copied from the JSON.
        parser.parseResponse("{\"code\":200,\"msg\":\"ok\",\"result\":\"u1\"}");
        assertEquals(List.of("success 7"), handler.handled());
        assertEquals("u1", handler.model.result);
        assertEquals(200, handler.model.code);
    }

    @Test
    public void emptyNullFailingAndUnparsableBodies() {
        // Traced in order: an empty body, a null model, code 500, and code 200 without a result
        // each reach onError with a model, except the null model, which reaches it with null; text
        // that is not JSON reaches onDataError.
        parser.parseResponse("");
        parser.parseResponse((UserModel) null);
        UserModel failed = new UserModel();
        failed.code = 500;
        failed.result = "u1";
        parser.parseResponse(failed);
        UserModel noResult = new UserModel();
        noResult.code = 200;
        parser.parseResponse(noResult);
        parser.parseResponse("<html>not json</html>");
        assertEquals(List.of("error model", "error null", "error model", "error model", "dataError"), handler.handled());
    }

    @Test
    public void errorStatusesToastAndReachTheirCallbacks() {
        // Statuses 404, 500 and 0 each toast their own text and reach onBadLine; status 200 on the
        // error path toasts "Data error" and reaches onDataError.
        parser.parseErrorResponse(404);
        assertEquals("Request URL not found", ShadowToast.getTextOfLatestToast());
        parser.parseErrorResponse(500);
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
        parser.parseErrorResponse(0);
        assertEquals("Network error, tap to retry", ShadowToast.getTextOfLatestToast());
        parser.parseErrorResponse(200);
        assertEquals("Data error", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("badLine", "badLine", "badLine", "dataError"), handler.handled());

        // Built with true instead of a request id, the parser shows no toast for 404, so the toast
        // count stays at four.
        new AppParser<>(handler, UserModel.class, true).parseErrorResponse(404);
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void volleyErrorsMapToTheirStatus() {
        // The listener maps Volley errors as follows: a response with status 500 gives badLine, a
        // ParseError gives dataError, and an error with only a message and no response gives
        // badLine; a model with code 200 and a result gives success.
        ResponseListener<UserModel> listener = new ResponseListener<>(parser);
        // A 500 response with an empty body, notModified false, network time 0 and no headers.
        listener.onErrorResponse(new VolleyError(new NetworkResponse(500, new byte[0], false, 0, Collections.emptyList())));
        listener.onErrorResponse(new ParseError());
        listener.onErrorResponse(new VolleyError("timeout"));
        UserModel ok = new UserModel();
        ok.code = 200;
        ok.result = "u1";
        listener.onResponse(ok);
        assertEquals(List.of("badLine", "dataError", "badLine", "success 7"), handler.handled());
    }

    @Test
    public void errorCodesBroadcastOrToast() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> actions = new ArrayList<>();
        IntentFilter filter = new IntentFilter(GlobalBroadcastActionName.USER_SESSION_INVALID);
        filter.addAction(GlobalBroadcastActionName.USER_LOGIN_MULTI_TERMINAL);
        // Listens on the app's LocalBroadcastManager, which is where processErrorCode sends these
        // two actions.
        BaseApplication.getInstance().getLocalBroadcastManager().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                actions.add(intent.getAction());
            }
        }, filter);

        ErrorInfo error = new ErrorInfo();
        error.code = 111;
        // Code 111 broadcasts USER_SESSION_INVALID and code 747 broadcasts
        // USER_LOGIN_MULTI_TERMINAL; neither shows a toast.
        error.processErrorCode(context);
        error.code = 747;
        error.processErrorCode(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(GlobalBroadcastActionName.USER_SESSION_INVALID, GlobalBroadcastActionName.USER_LOGIN_MULTI_TERMINAL), actions);
        assertEquals(0, ShadowToast.shownToastCount());

        // Any other code toasts instead: the generic text when msg is unset, otherwise msg itself.
        error.code = 1;
        error.processErrorCode(context);
        assertEquals("Request failed, please try again", ShadowToast.getTextOfLatestToast());
        error.msg = "Account locked";
        error.processErrorCode(context);
        assertEquals("Account locked", ShadowToast.getTextOfLatestToast());
    }
}
