/*
 * Bridges the game to the UC game SDK: an activity base that registers an SDK event receiver on
 * create and sends init, login, logout, exit, payment and role-data requests to
 * UCGameSdk.defaultSdk(). SDK callbacks come back through that receiver into inherited hooks such
 * as onGotAuthorizationCode, logoutCallBack and exitGame. The parameters of the last ucSdkInit
 * call are kept in initInfo so that a failed init or failed login can re-run init with them. The
 * session id from a successful login is stored statically for getSessionIdFromSdkBase.
 */
package com.platform.sdk.src;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.platform.main.sdk.base.InterfaceAndroid;

import java.io.InputStream;

import newsdk.base.BTLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SdkBaseActivity extends InterfaceAndroid {
	private final String TAG = "UC_SDK";

	/**
	 * Set in onCreate when the activity is only brought to front; onDestroy then skips
	 * unregistering, because the receiver was never registered by this instance.
	 */
	public boolean mRepeatCreate = false;

	public static int _serverId = 0;

	/**
	 * Static so every instance and getSessionIdFromSdkBase see the last login's id; it stays ""
	 * until a login succeeds.
	 */
	private static String sessionId = "";

	SDKEventReceiver eventReceiver = new SDKEventReceiver() {
		@Subscribe(event = 1)
		private void onInitSucc() {
			Log.d(TAG, "init success");
			System.out.println("aaa=111");
		}

		@Subscribe(event = 2)
		private void onInitFailed(String st) {
			// Retries init with the stored initInfo; if init keeps failing, this loops once per
			// failure event.
			ucSdkInit(initInfo);
		}

		@Subscribe(event = 4)
		private void onLoginSucc(String sid) {
			System.out.println("aaa=222");
			sessionId = sid;
			// The same sid is passed as both arguments, so the authorization-code hook gets the
			// session id twice.
			onGotAuthorizationCode(sid, sid);
		}

		@Subscribe(event = 5)
		private void onLoginFailed(String st) {
			// A failed login re-runs init rather than login, again with the stored initInfo.
			ucSdkInit(initInfo);
		}

		@Subscribe(event = 13)
		private void onLogoutSucc() {
			System.out.println("aaa=333");
			logoutCallBack();
			Log.d("UC_SDK", "logout success");
		}

		@Subscribe(event = 14)
		private void onLogoutFailed() {
			Log.d("UC_SDK", "Logout failed");
		}

		@Subscribe(event = 15)
		private void onExit(String st) {
			// Fires after the user confirms the exit dialog that exit() opens.
			exitGame();
		}

		@Subscribe(event = 16)
		private void onExitCanceled(String st) {
			Log.d("UC_SDK", "取消退出");
		}

		@Subscribe(event = 7)
		private void onPaySuccess(OrderInfo orderInfo) {
			if (null != orderInfo) {
				System.out.println("aaa=444");
			}
		}

		@Subscribe(event = 8)
		private void onPayUserExit() {
			System.out.println("aaa=555");
		}

		// The config asset decides the reaction. A "gn" of "sanguo" logs out and immediately opens
		// login again. Any other name only calls logoutCallBack and leaves re-login to the game.
		@Subscribe(event = 23)
		private void onAccountSwitchRequest(String state) {
			try {
				InputStream is = getAssets().open("platform/game_config.json");// 读取配置文件
				byte[] buff = new byte[is.available()];
				is.read(buff);
				is.close();
				JSONObject gameConfig = new JSONObject(new String(buff));
				String gn = gameConfig.getString("gn");// 获取游戏名字
				Log.e(TAG, "onAccountSwitchRequest-gn: " + gn);

				if (gn.equals("sanguo")) {// 三国：注销后重新登录
					ucSdkLogout();
					ucSdkLogin();
				} else {
					logoutCallBack();
				}
			} catch (Exception e) {
				BTLog.w("uc", "unable to open game_config.json file");
				e.printStackTrace();
			}
		}
		
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A brought-to-front launch returns before registering the receiver, so the existing
		// instance keeps handling SDK events.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			Log.i(TAG, "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
			mRepeatCreate = true;
			return;
		}

		UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
	}

	// UC SDK的初始化
	private JSONObject initInfo;
	/**
	 * Reads cpid, gameid and serverId as decimal strings; a missing key gives "" and parseInt
	 * throws NumberFormatException, which is not caught here. The prms object is stored first, so
	 * later retries reuse it even when this call throws.
	 */
	public void ucSdkInit(JSONObject prms) {
		try {
			SDKParams sdkParams = new SDKParams();
			ParamInfo gameParamInfo = new ParamInfo();
			
			initInfo = prms;
			// The intent data string is forwarded as the SDK's launch parameter and may be null
			// when the activity was started without data.
			String pullupInfo = getIntent().getDataString();
			int cpId = Integer.parseInt(prms.optString("cpid"));
			int gameId = Integer.parseInt(prms.optString("gameid"));
			int serverId = Integer.parseInt(prms.optString("serverId"));
			String orientation = prms.optString("orientation");
			String debug = prms.optString("debug");

			gameParamInfo.setCpId(cpId);              // CP id
			gameParamInfo.setGameId(gameId);          // 游戏id
			gameParamInfo.setServerId(serverId);      // 服务器id
			
			// "0" and "1" both select portrait; any other value, including a missing key (""),
			// selects landscape.
			if (orientation.equals("0")  || orientation.equals("1")) {
				gameParamInfo.setOrientation(UCOrientation.PORTRAIT);
			}else {
				gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
			}
			gameParamInfo.setEnableUserChange(true);               // 支持切换账号
			gameParamInfo.setEnablePayHistory(true);               // 支持充值记录查询
			sdkParams.put("pullup_info", pullupInfo);    // 渠道拉起参数
			sdkParams.put("gameParams", gameParamInfo);
			// Only the exact string "true" enables debug mode.
			sdkParams.put("debugMode", debug.equals("true"));          // 调试模式
			sdkParams.put("game_had_request_permission", true);  // 游戏已自行申请权限
			UCGameSdk.defaultSdk().initSdk(this, sdkParams);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
	}

	// UC SDK登录
	private void ucSdkLogin() {
		try {
			UCGameSdk.defaultSdk().login(this, null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}

	}

	// 退出
	public void exit() {
		try {
			UCGameSdk.defaultSdk().exit(this, null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}

	}

	//UCSDK注销
	public void ucSdkLogout() {
		try {
			UCGameSdk.defaultSdk().logout(this, null);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	}

	public void login() {
		ucSdkLogin();
	}

	// 支付
	@Override
	public void pay(JSONObject prms) {
		try {
			// Copies caller fields straight into SDK keys with no checks or computation; missing
			// fields become "". The sign must already be computed by the caller to match these
			// values.
			SDKParams sdkParams = new SDKParams();
			String accountId = prms.optString("accountId");
			String sign = prms.optString("sign");
			String ucPayAmount = prms.optString("ucPayAmount");
			String notifyUrl = prms.optString("notifyUrl");  
			String orderId = prms.optString("orderId");
			String ucServerId = prms.optString("serverId");
		
			String callbackInfo = prms.optString("callbackInfo");
		
			sdkParams.put("notifyUrl", notifyUrl);  // 支付结果回调地址
			sdkParams.put("amount", ucPayAmount);    // 支付金额
			sdkParams.put("accountId", accountId);  // 账号id
			// Declares how the caller-supplied sign was produced; the sign itself is not computed
			// here.
			sdkParams.put("signType", "MD5");
			sdkParams.put("callbackInfo", callbackInfo);
			sdkParams.put("sign", sign);             // 签名
			sdkParams.put("cpOrderId", orderId); // 游戏订单号
			sdkParams.put("serverId", ucServerId);
			System.out.println("支付参数：======" + sdkParams.toString());
			UCGameSdk.defaultSdk().pay(this, sdkParams);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (mRepeatCreate)
			return;
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mRepeatCreate)
			return;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mRepeatCreate)
			return;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mRepeatCreate)
			return;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		if (mRepeatCreate)
			return;
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (mRepeatCreate)
			return;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRepeatCreate)
			return;

		// Skipped for repeat creates, matching the skipped register in onCreate.
		UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
	}

	/**
	 * Dispatches a Lua request by its numeric "type". A missing or non-string "type" is printed
	 * and leaves index 0, so the first enum constant is used. Only the three role-data types do
	 * anything; others hit default.
	 */
	@Override
	public void handleInfonFromLua(JSONObject prms) {
		/* 由lua调用，根据传来的type调用相关的方法 */
		int mtypeInt = 0;
		try{
			String mtype = prms.getString("type");
			// A non-numeric string throws NumberFormatException, which the JSONException catch
			// does not handle.
			mtypeInt=Integer.valueOf(mtype);
		}catch(JSONException e){
			e.printStackTrace();
		}
		System.out.println(fanctionType.K_ENTER_GAMESERVE.ordinal());
		System.out.println(fanctionType.K_CREATE_NEWROLE.ordinal());
		
		System.out.println(fanctionType.values()[0]);
		System.out.println(fanctionType.values()[1]); 
		
		// An index outside 0..values().length-1 throws ArrayIndexOutOfBoundsException, which is
		// uncaught here.
		fanctionType fanctionTypeValue = fanctionType.values()[mtypeInt];
		switch (fanctionTypeValue) {
		case K_CREATE_NEWROLE:// 新建角色
			createNewRole(prms);
			break;
		case K_ENTER_THEGAMEHALL:// 进入大厅
			enterTheGameHall(prms);
			break;
		case K_ROLE_LEVEL:// 玩家升级
			roleLevel(prms);
			break;
		default:
			break;
		}
	}
	
    /**
     * Submits role data on role creation. A missing appUlevel or RoleCreateTime gives "" and
     * parseLong throws before any SDK call.
     */
    protected void createNewRole(JSONObject prms) {
    	String roleId = prms.optString("appUid");
    	String roleName = prms.optString("appUname");
    	String groupId = prms.optString("groupId");
    	String groupName = prms.optString("groupName");
    	Long roleLevel = Long.parseLong(prms.optString("appUlevel"));
    	Long roleCreateTime = Long.parseLong(prms.optString("RoleCreateTime"));
    	
    	SDKParams sdkParams = new SDKParams();
    	sdkParams.put("roleId", roleId);        // 游戏角色id
    	sdkParams.put("roleName", roleName);      // 游戏角色名称
    	sdkParams.put("zoneId", groupId);         // 游戏所在区服id
    	sdkParams.put("zoneName", groupName);     // 游戏所在区服名称
    	sdkParams.put("roleLevel", roleLevel);    // 游戏角色等级
    	sdkParams.put("roleCTime", roleCreateTime);   // 游戏角色创建时间

		try {
			UCGameSdk.defaultSdk().submitRoleData(this,
					sdkParams);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}

    	// Logged even when submitRoleData threw, since the catches only print.
    	Log.e(TAG, "提交游戏扩展数据功能调用成功");
    }
    
    /**
     * Sends the same six-field payload as createNewRole; only the triggering event differs.
     */
    protected void enterTheGameHall(JSONObject prms) {
    	String roleId = prms.optString("appUid");
    	String roleName = prms.optString("appUname");
    	String groupId = prms.optString("groupId");
    	String groupName = prms.optString("groupName");
    	Long roleLevel = Long.parseLong(prms.optString("appUlevel"));
    	Long roleCreateTime = Long.parseLong(prms.optString("RoleCreateTime"));
    	
    	SDKParams sdkParams = new SDKParams();
    	sdkParams.put("roleId", roleId);        // 游戏角色id
    	sdkParams.put("roleName", roleName);      // 游戏角色名称
    	sdkParams.put("zoneId", groupId);         // 游戏所在区服id
    	sdkParams.put("zoneName", groupName);     // 游戏所在区服名称
    	sdkParams.put("roleLevel", roleLevel);    // 游戏角色等级
    	sdkParams.put("roleCTime", roleCreateTime);   // 游戏角色创建时间
		try {
			UCGameSdk.defaultSdk().submitRoleData(this,
					sdkParams);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}

    	Log.e(TAG, "提交游戏扩展数据功能调用成功");
    }
    
    /**
     * Same payload again, sent when the role levels up, so the SDK receives the new appUlevel.
     */
    protected void roleLevel(JSONObject prms) {
    	String  roleId = prms.optString("appUid");
    	String roleName = prms.optString("appUname");
    	String groupId = prms.optString("groupId");
    	String groupName = prms.optString("groupName");
    	Long roleLevel = Long.parseLong(prms.optString("appUlevel"));
    	Long roleCreateTime = Long.parseLong(prms.optString("RoleCreateTime"));
    	
    	SDKParams sdkParams = new SDKParams();
    	sdkParams.put("roleId", roleId);        // 游戏角色id
    	sdkParams.put("roleName", roleName);      // 游戏角色名称
    	sdkParams.put("zoneId", groupId);         // 游戏所在区服id
    	sdkParams.put("zoneName", groupName);     // 游戏所在区服名称
    	sdkParams.put("roleLevel", roleLevel);    // 游戏角色等级
    	sdkParams.put("roleCTime", roleCreateTime);   // 游戏角色创建时间
		try {
			UCGameSdk.defaultSdk().submitRoleData(this,
					sdkParams);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (AliNotInitException e) {
			e.printStackTrace();
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}

    	Log.e(TAG, "提交游戏扩展数据功能调用成功");
    }
    
    /**
     * Returns "" before the first successful login and the latest sid after it.
     */
    public static String getSessionIdFromSdkBase(){
    	return sessionId;
    }
}
