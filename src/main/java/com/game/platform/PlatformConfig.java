/*
 * Holds public, non-final static strings. MyApplication reads appid at startup, so it must hold
 * its real value before the process starts.
 */
package com.game.platform;

public class PlatformConfig {

	public static String reyun_Game_Id ="";
	public static String reyun_Track_Key ="YOUR_REYUN_TRACK_KEY";
	
	public static String ydappid ="YOUR_YD_APP_ID";
	public static String channelId ="vivo";
	
	public static String  appid="YOUR_APP_ID";
	public static String appKey="YOUR_APP_KEY";
	public static String cpid="YOUR_CP_ID";
	//游戏的中文名称
	public static String app_name="点点富翁";
}
