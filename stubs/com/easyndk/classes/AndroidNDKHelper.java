// Stand-in for EasyNDK's Java side, the bridge between the Lua game and Java. The engine side
// hands a message to RecieveCppMessage, which calls the receiver's public method of that name with
// the message's JSONObject; messages sent to the engine are logged, as the engine is not here.
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {
    private static final String TAG = "AndroidNDKHelper";

    private static Object receiver;

    public static void SetNDKReciever(Object ndkReceiver) {
        receiver = ndkReceiver;
    }

    /** The engine side's entry: a message from Lua with its parameters. */
    public static void RecieveCppMessage(String methodName, JSONObject params) throws ReflectiveOperationException {
        // Runs at once on the caller's thread; EasyNDK posts the call through a UI-thread Handler.
        receiver.getClass().getMethod(methodName, JSONObject.class).invoke(receiver, params);
    }

    public static void SendMessageWithParameters(String methodName, JSONObject params) {
        Log.i(TAG, methodName + " " + params);
    }
}
