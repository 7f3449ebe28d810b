/*
 * Game activity that bridges a Cocos2d-x native layer and an SDK base activity. On create it
 * stores itself in a static slot, registers as the receiver of native messages and initialises
 * CMGEInvoke with fixed IDs. Login, error and logout results come back through SDK callbacks. They
 * are sent to native code as JSON under receiveLoginInfo or receiveCallBack. Static methods read
 * the static slot, so they depend on onCreate having run.
 */
package com.platform.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.easyndk.classes.AndroidNDKHelper;
import com.platform.main.sdk.invoke.CMGEInvoke;
import com.platform.sdk.src.SdkBaseActivity;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends SdkBaseActivity {
    /**
     * Set in onCreate; exitUCSDK reaches the activity through it, so onCreate must have run first.
     */
    private static MainActivity instances = null;
    
    protected MainActivity getInstances(){
        return instances;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instances = this;
        // Makes this activity the receiver of AndroidNDKHelper messages from native code.
        AndroidNDKHelper.SetNDKReciever(this);

        String appId = "hhw_uc";
        String gid = "67";
        String channel = "hhw";
        String assistantType = "UC";
        CMGEInvoke.getInstance().init(this, appId, gid, channel, assistantType);

    }

    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    public static String getPlatformName() {
        return "Android_uc";
    }

    @Override
    public void onGotAuthorizationCode(String code, String username) {
        String sid = code;
        // An empty code shows a toast and sends nothing, so the native side gets no login message
        // in that case.
        if (TextUtils.isEmpty(sid)) {
            Toast.makeText(this, "get sid error is empty", Toast.LENGTH_LONG).show();
        }
        else {
            JSONObject json = new JSONObject();
            try {
                json.put("sid", sid);
                // On this path state "0" goes with a non-empty sid, while onGotError sends "2"
                // with an empty sid, so the native side can tell them apart by state.
                json.put("state", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            AndroidNDKHelper.SendMessageWithParameters("receiveLoginInfo", json);
        }
    }

    @Override
    public void onGotError(int errCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("sid", "");
            json.put("state", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNDKHelper.SendMessageWithParameters("receiveLoginInfo", json);
    }

    @Override
    public void login( JSONObject prms ) {
        // Logs the incoming parameters, then calls the base class login with no arguments; prms
        // itself is not passed on.
        Log.v("SampleSelector", "传过来的参数是 : " + prms.toString());
        super.login();
    }

    public static boolean isLogin() {
        return false;
    }

    public static void showToolBar() {
    }

    @Override
    public void pay(JSONObject prms) {
        super.pay(prms);
    }

    public void enterPlatform(JSONObject prms) {
    }

    @Override
    public void exit(JSONObject prms) {
        super.exit();
    }

    @Override
    protected void onDestroy() {
        CMGEInvoke.getInstance().onDestroy();
        super.onDestroy();
    }

    public static String exitUCSDK() {
        // Finishes the activity held in the static slot and returns a fixed text to the caller.
        instances.finish();
        return "SDK EXIT";
    }
    
    @Override
    public void logout()
    {
        // Both logout overloads end in the same ucSdkLogout call, whether or not arguments arrive.
        ucSdkLogout();
    }
    
    public void logout( JSONObject args ) {
        ucSdkLogout();
    }
    
    @Override
    public void initialize( JSONObject args ) {
        ucSdkInit( args );
    }
    
    @Override
    public void logoutCallBack() {
        JSONObject json = new JSONObject();
        try {
            json.put( "functionName", "logout" );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Native code receives {"functionName":"logout"} under the message name receiveCallBack.
        AndroidNDKHelper.SendMessageWithParameters("receiveCallBack", json);
    }
    
    public static String getSessionId()
    {
        return getSessionIdFromSdkBase();
    }
    
    @Override
    public String getPlatform() {
        return "uc";
    }

    public void openCMGECustomerService(JSONObject prms) {
        System.out.println("openCMGECustomerService:" + prms.toString());

        String serverId = prms.optString("groupId");
        String strServerName = prms.optString("groupName");
        String roleId = prms.optString("appUid");
        String strRoleName = prms.optString("appUname");
        String strRoleVip = prms.optString("appUvip");
        String roleLevel = prms.optString("appUlevel");
        // optString gives an empty string for a missing key. An empty level becomes "0" so that
        // the parseInt below gets a number.
        if(roleLevel.equals("")) {
            roleLevel = "0";
        }

        // Example: appUid "123" with appUlevel "" passes account "uc123", role ID "123" and level
        // 0. The "0" and "" arguments are fixed.
        CMGEInvoke.getInstance().show("uc" + roleId, "0", "",
                serverId,
                strServerName,
                strRoleName,
                roleId,
                strRoleVip,
                Integer.parseInt(roleLevel));
    }
}
