/*
 * Declares what a platform SDK activity must provide on top of the Cocos2d-x activity. Lua-started
 * calls take a JSONObject of parameters, the SDK's results come back through the callback methods,
 * and getPlatform names the platform. Only exitGame has a body, and it just finishes the activity.
 */
package com.platform.main.sdk.base;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

/**
 * What every platform SDK activity offers the game: the calls that Lua makes through EasyNDK and
 * the answers that the SDK layer gives back.
 */
public abstract class InterfaceAndroid extends Cocos2dxActivity {

	/** The "type" values of handleInfonFromLua, in ordinal order. */
	public enum fanctionType {
		/**
		 * Ordinal 0 is K_ENTER_GAMESERVE, so a type of "2" from Lua means K_ENTER_THEGAMEHALL.
		 */
		K_ENTER_GAMESERVE, K_CREATE_NEWROLE, K_ENTER_THEGAMEHALL, K_ROLE_LEVEL
	}

	public abstract void onGotAuthorizationCode(String code, String username);

	public abstract void onGotError(int errCode);

	public abstract void initialize(JSONObject prms);

	public abstract void login(JSONObject prms);

	public abstract void logout();

	public abstract void logoutCallBack();

	public abstract void pay(JSONObject prms);

	public abstract void exit(JSONObject prms);

	public abstract String getPlatform();

	public abstract void handleInfonFromLua(JSONObject prms);

	/** Ends the game. */
	public void exitGame() {
		finish();
	}
}
