// Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here). Its calls raise
// the SDK's events at once, on the @Subscribe(event = N) methods of the registered receivers:
// 1 init succeeded, 4 logged in (with a new session id), 13 logged out (14 when nobody was), 15
// exit, 7 paid (with an OrderInfo), 8 the user left payment. Payment answers unpaid unless a test
// has called setPaid(true). raiseEvent raises what the SDK's own screens would.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UCGameSdk {
    private static final String TAG = "UCGameSdk";

    private static final UCGameSdk defaultSdk = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new ArrayList<>();
    /** The app process that init ran in; a new app must init again. */
    private Application initialized;
    private String sessionId;
    private boolean paid;

    public static UCGameSdk defaultSdk() {
        return defaultSdk;
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.remove(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        Log.i(TAG, "initSdk " + params);
        initialized = activity.getApplication();
        raiseEvent(1, null);
    }

    public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        // The sid is a random UUID here; UC's SDK gets the sid from its servers after the player
        // signs in.
        sessionId = UUID.randomUUID().toString();
        raiseEvent(4, sessionId);
    }

    public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        boolean loggedIn = sessionId != null;
        sessionId = null;
        raiseEvent(loggedIn ? 13 : 14, null);
    }

    public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        raiseEvent(15, null);
    }

    public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
        check(activity);
        if (isEmpty(params.get("amount")) || isEmpty(params.get("cpOrderId"))) {
            throw new IllegalArgumentException("amount and cpOrderId are required");
        }
        Log.i(TAG, "pay " + params);
        if (paid) {
            raiseEvent(7, new OrderInfo());
        } else {
            raiseEvent(8, null);
        }
    }

    public void submitRoleData(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
        check(activity);
        Log.i(TAG, "submitRoleData " + params);
    }

    /** For tests only: whether the next payments are paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** Calls each registered receiver's method for the event, with the argument if it takes one. */
    public void raiseEvent(int event, Object arg) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                method.setAccessible(true);
                try {
                    if (method.getParameterCount() == 0) {
                        method.invoke(receiver);
                    } else {
                        method.invoke(receiver, arg);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("event " + event, e);
                }
            }
        }
    }

    private void check(Activity activity) throws AliLackActivityException, AliNotInitException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (initialized != activity.getApplication()) {
            throw new AliNotInitException();
        }
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }
}
