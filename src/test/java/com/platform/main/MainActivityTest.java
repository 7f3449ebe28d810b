/*
 * Drives MainActivity the way the game does: Lua messages go through
 * AndroidNDKHelper.RecieveCppMessage, and UCGameSdk's raiseEvent imitates the SDK's own screens.
 * System.out and Robolectric's log stream share one buffer, so the stubs' Log lines and the
 * messages sent to Lua can be searched and counted as text. Each test starts its own activity, and
 * @After destroys it and restores the console.
 */
package com.platform.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import cn.uc.gamesdk.UCGameSdk;

import com.easyndk.classes.AndroidNDKHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** MainActivity as the Lua game drives it through EasyNDK, with the UC SDK's events. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Values are strings, as Lua sends them; orientation '1' and debug 'true' must come out as
     * PORTRAIT and debugMode=true.
     */
    private static final String INIT = "{cpid: '1001', gameid: '67', serverId: '3', orientation: '1', debug: 'true'}";
    private static final String ROLE = "{appUid: '1001', appUname: 'Arthur', groupId: '3', groupName: 'S3', appUlevel: '12', RoleCreateTime: '1765800000'}";
    /**
     * Ends open: each test appends the orderId value and the closing brace, as in PAY +
     * "'order-42'}".
     */
    private static final String PAY = "{accountId: 'acc', sign: 'f00d', ucPayAmount: '6.00', notifyUrl: 'http://localhost/n', serverId: '3', callbackInfo: 'cb', orderId: ";

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void captureOutput() {
        // Autoflush makes each println reach the buffer at once, so output() sees it without a
        // flush.
        PrintStream capture = new PrintStream(out, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        // Log calls land here too, as lines like "I/CMGEInvoke: onDestroy", which the tests search
        // for.
        ShadowLog.stream = capture;
    }

    @After
    public void closeActivity() {
        // A test may destroy the activity itself, so it is not destroyed twice; the null check
        // skips tests that never started one.
        if (controller != null && !activity.isDestroyed()) {
            controller.destroy();
        }
        System.setOut(systemOut);
    }

    private void start(Intent intent) {
        // setup() takes the activity through create, start and resume, so everything MainActivity
        // does on start has run before the test goes on.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    private void lua(String message, String json) throws Exception {
        // Calls the public method of that name on the object given to SetNDKReciever, the same
        // path the engine takes.
        AndroidNDKHelper.RecieveCppMessage(message, new JSONObject(json));
    }

    private String output() {
        return out.toString(StandardCharsets.UTF_8);
    }

    private int count(String text) {
        // Counts occurrences: limit -1 keeps trailing empty pieces, so "a x b x" split on "x"
        // gives three pieces and a count of 2. Quoting makes braces and other regex characters
        // literal.
        return output().split(Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void startShowsEngineViewAndJoinsSdks() throws Exception {
        start(null);
        // The content frame's first child is the view that onCreateView gave the Cocos2dxActivity.
        Object view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view instanceof Cocos2dxGLSurfaceView);
        // The EGL sizes are private to GLSurfaceView's config chooser, so they are read by
        // reflection.
        Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        int[] sizes = new int[6];
        String[] names = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
        for (int i = 0; i < names.length; i++) {
            sizes[i] = ReflectionHelpers.<Integer>getField(chooser, names[i]);
        }
        // Expected are 5, 6 and 5 bits of red, green and blue, no alpha, a 16-bit depth buffer and
        // an 8-bit stencil buffer.
        assertEquals("[5, 6, 5, 0, 16, 8]", Arrays.toString(sizes));
        // The customer-service SDK is initialised at start, before Lua's initialize.
        assertTrue(output().contains("init appId=hhw_uc gid=67 channel=hhw type=UC"));

        lua("initialize", INIT);
        // "init success" follows the stub's event 1, which initSdk raises.
        assertTrue(output().contains("init success"));
    }

    @Test
    public void relaunchBroughtToFrontSkipsRegistration() {
        // A relaunch flagged as brought to front sets mRepeatCreate; raising event 1 afterwards
        // prints nothing, so nothing answers the SDK's events.
        start(new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertTrue(activity.mRepeatCreate);
        UCGameSdk.defaultSdk().raiseEvent(1, null);
        assertFalse(output().contains("init success"));
    }

    @Test
    public void initializeHandsTheValuesToTheSdk() throws Exception {
        start(null);
        lua("initialize", INIT);
        // This is the start of ParamInfo's text; '1' maps to PORTRAIT.
        assertTrue(output().contains("debugMode=true, gameParams={cpId=1001, gameId=67, serverId=3, orientation=PORTRAIT"));

        // Without debug, debugMode is false, and orientation '2' maps to LANDSCAPE.
        lua("initialize", "{cpid: '1', gameid: '2', serverId: '3', orientation: '2'}");
        assertTrue(output().contains("debugMode=false, gameParams={cpId=1, gameId=2, serverId=3, orientation=LANDSCAPE"));
    }

    @Test
    public void initAndLoginFailuresRerunInitWithSavedValues() throws Exception {
        start(null);
        lua("initialize", INIT);
        // Event 2 is an init failure and event 5 a login failure; each reruns init with the values
        // kept from initialize. The first init plus two reruns makes 3.
        UCGameSdk.defaultSdk().raiseEvent(2, "init failed");
        UCGameSdk.defaultSdk().raiseEvent(5, "login failed");
        assertEquals(3, count("cpId=1001, gameId=67, serverId=3"));
    }

    @Test
    public void loginSendsSessionIdToLua() throws Exception {
        start(null);
        lua("initialize", INIT);
        lua("login", "{}");
        // The stub makes a new random sid for each login, so the test reads it back instead of
        // fixing it.
        String sid = MainActivity.getSessionId();
        assertFalse(sid.isEmpty());
        // State "0" marks a successful login in the message to Lua.
        assertTrue(output().contains("receiveLoginInfo {\"sid\":\"" + sid + "\",\"state\":\"0\"}"));
    }

    @Test
    public void loginErrorsSendNoSessionId() throws Exception {
        start(null);
        lua("login", "{}"); // before initialize: the SDK refuses and the error is caught
        assertFalse(output().contains("receiveLoginInfo"));

        // A login event with an empty sid only shows a toast.
        UCGameSdk.defaultSdk().raiseEvent(4, "");
        assertEquals("get sid error is empty", ShadowToast.getTextOfLatestToast());
        assertFalse(output().contains("receiveLoginInfo"));

        // A reported error sends Lua an empty sid with state "2".
        activity.onGotError(1);
        assertTrue(output().contains("receiveLoginInfo {\"sid\":\"\",\"state\":\"2\"}"));
    }

    @Test
    public void logoutTellsLua() throws Exception {
        start(null);
        lua("initialize", INIT);
        lua("login", "{}");
        // A logout from Lua while logged in gives one logout callback.
        lua("logout", "{}");
        assertEquals(1, count("receiveCallBack {\"functionName\":\"logout\"}"));
        // Logging in again makes the stub raise 13 rather than 14 for the next logout, which the
        // activity itself starts this time.
        lua("login", "{}");
        activity.logout();
        assertEquals(2, count("receiveCallBack {\"functionName\":\"logout\"}"));
    }

    @Test
    public void exitEndsTheGameAndCancelOnlyLogs() throws Exception {
        start(null);
        lua("initialize", INIT);
        // Event 16 is a cancelled exit: it is only logged, and the activity stays open.
        UCGameSdk.defaultSdk().raiseEvent(16, "cancel");
        assertTrue(output().contains("取消退出"));
        assertFalse(activity.isFinishing());
        // An exit from Lua makes the stub raise 15, after which the activity is finishing.
        lua("exit", "{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitUCSDKFinishes() {
        start(null);
        // Works without initialize: it returns its text and finishes the activity.
        assertEquals("SDK EXIT", MainActivity.exitUCSDK());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payHandsTheValuesUnderTheSdkNames() throws Exception {
        start(null);
        lua("initialize", INIT);
        lua("pay", PAY + "'order-42'}");
        // SDKParams is a TreeMap, so keys print sorted and the expected text is stable.
        // ucPayAmount becomes amount, orderId becomes cpOrderId, and signType MD5 is added.
        assertTrue(output().contains("pay {accountId=acc, amount=6.00, callbackInfo=cb, cpOrderId=order-42, "
                + "notifyUrl=http://localhost/n, serverId=3, sign=f00d, signType=MD5}"));
        // Payments are unpaid by default, so the stub raises 8, which logs aaa=555; the paid
        // event's aaa=444 must not appear.
        assertTrue(output().contains("aaa=555"));
        assertFalse(output().contains("aaa=444"));

        // The stub is one static instance shared by later tests, so paid mode is turned off right
        // after the one payment.
        UCGameSdk.defaultSdk().setPaid(true);
        lua("pay", PAY + "'order-43'}");
        UCGameSdk.defaultSdk().setPaid(false);
        assertTrue(output().contains("aaa=444"));
    }

    @Test
    public void payWithoutOrderIdIsRefused() throws Exception {
        start(null);
        lua("initialize", INIT);
        // With an empty orderId no payment goes through, so the unpaid event's aaa=555 never
        // appears.
        lua("pay", PAY + "''}");
        assertFalse(output().contains("aaa=555"));
    }

    @Test
    public void roleDataIsSubmittedForNewRoleHallAndLevel() throws Exception {
        start(null);
        lua("initialize", INIT);
        // Types 1 to 3 are K_CREATE_NEWROLE, K_ENTER_THEGAMEHALL and K_ROLE_LEVEL by ordinal, and
        // each one submits the same role data.
        for (String type : new String[] {"1", "2", "3"}) {
            lua("handleInfonFromLua", new JSONObject(ROLE).put("type", type).toString());
        }
        // Keys are mapped as follows: appUid to roleId, appUname to roleName, groupId to zoneId,
        // groupName to zoneName, appUlevel to roleLevel and RoleCreateTime to roleCTime.
        assertEquals(3, count("submitRoleData {roleCTime=1765800000, roleId=1001, roleLevel=12, roleName=Arthur, zoneId=3, zoneName=S3}"));

        // Type 0, K_ENTER_GAMESERVE, submits nothing, so the count stays 3.
        lua("handleInfonFromLua", new JSONObject(ROLE).put("type", "0").toString());
        assertEquals(3, count("submitRoleData"));
    }

    @Test
    public void accountSwitchTellsLuaOfTheLogout() throws Exception {
        start(null);
        lua("initialize", INIT);
        // Event 23, an account switch, is logged with the game name and reported to Lua as a
        // logout.
        UCGameSdk.defaultSdk().raiseEvent(23, "switch");
        assertTrue(output().contains("gn: legendstd"));
        assertTrue(output().contains("receiveCallBack {\"functionName\":\"logout\"}"));
    }

    @Test
    public void customerServiceGetsRoleIdAndLevel() throws Exception {
        start(null);
        String role = "{groupId: '3', groupName: 'S3', appUid: '1001', appUname: 'Arthur', appUvip: '2', appUlevel: ";
        // An empty appUlevel is sent as level 0, and the role key is "uc" followed by appUid.
        lua("openCMGECustomerService", role + "''}");
        assertTrue(output().contains("show uc1001 server=3/S3 role=1001/Arthur vip=2 level=0"));
        lua("openCMGECustomerService", role + "'7'}");
        assertTrue(output().contains("show uc1001 server=3/S3 role=1001/Arthur vip=2 level=7"));
    }

    @Test
    public void staticQueries() throws Exception {
        start(null);
        // These queries need no initialize: the platform name, the login flag while nobody is
        // logged in, and showToolBar, which must not throw.
        assertEquals("Android_uc", MainActivity.getPlatformName());
        assertFalse(MainActivity.isLogin());
        MainActivity.showToolBar();
        assertEquals("uc", activity.getPlatform());
        String before = output();
        // enterPlatform answers Lua but adds no output.
        lua("enterPlatform", "{}");
        assertEquals(before, output());
    }

    @Test
    public void closingTearsDownCustomerServiceAndLeavesTheSdk() throws Exception {
        start(null);
        lua("initialize", INIT);
        // Destroying the activity tears down the customer-service SDK and leaves the UC SDK, so a
        // later logout event reaches no one.
        controller.destroy();
        assertTrue(output().contains("I/CMGEInvoke: onDestroy"));
        UCGameSdk.defaultSdk().raiseEvent(13, null);
        assertFalse(output().contains("receiveCallBack"));
    }
}
