/*
 * Connects a Cocos2d-x Lua game to VivoUnionSDK for login, logout, payment, role reporting and
 * exit, and to the ReYun Tracking and ReYunGame analytics SDKs. Lua calls the static entry points
 * with a Lua function handle, which is kept in _luaFunc; the next SDK result goes back through
 * recallLua, which runs the call on the GL thread and then releases that handle. Payment is done
 * in two steps: pay fetches a signed order from the game server with a GET request and posts the
 * response text to orderHandler, which parses it and opens the vivo pay screen. initPlatform must
 * run first, because nearly every method uses the stored activity. Lifecycle hooks forward to the
 * ReYun dispatchers, which share the isActive flag.
 */
package com.game.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformVivo {

    /**
     * Log tag shared by every log line in this class.
     */
    private static final String TAG = "JNI_GameSdk";

    /**
     * Set by initPlatform or setCurrentActivity and null before that; dialogs, runOnUiThread calls
     * and every SDK call use it.
     */
    private static Activity _gameActivity = null;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Holds the pay request most recently built by orderHandler.
     */
    private static VivoPayInfo mVivoPayInfo;

    // 预留监听activity状态所需变量
    public static boolean isActive = true;
    /**
     * vivo_productName, vivo_money and vivo_userId carry pay's arguments across to orderHandler; a
     * second pay that starts before the handler runs overwrites them.
     */
    private static String vivo_productName;
    private static String vivo_money;
    private static String vivo_userId;
    /**
     * Holds the last loginSuccess report URL so that reportHandler can send the same request
     * again.
     */
    private static String vivo_url;
    /**
     * Single slot for the pending Lua callback: each setLuaFunc replaces the previous handle, and
     * recallLua answers whichever handle is stored at that moment.
     */
    private static int _luaFunc;

    /**
     * Stores the handle only; nothing is called back until recallLua.
     */
    public static void setLuaFunc(int luaFunc) {
        Log.e(TAG, "setLuaFunc calling...luaFunc="+luaFunc);
        _luaFunc = luaFunc;
    }

    /**
     * String.valueOf turns null into the text "null", so a null argument is sent as that literal;
     * for example "a b&c" encodes to "a+b%26c". The catch returns the raw text, because UTF-8
     * support is required on every Java platform.
     */
    private static String urlEncode(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Reads _luaFunc when recallLua is called, not when the runnable runs, so a setLuaFunc that
     * follows cannot redirect a result that is already queued.
     */
    public static void recallLua(final String data){

        // Carries its own copies of the handle and data into the GL thread, where the Lua bridge
        // is called.
        class LuaRunnable implements Runnable {
            public int luaFunc;
            public String data;

            public LuaRunnable(int luaFunc, String data) {
                this.luaFunc = luaFunc;
                this.data = data;
            }

            @Override
            public void run() {
                try {
                    Log.e(TAG,"recallLua calling...luaFunc="+luaFunc+";data="+data);
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, data);
                    // Releasing right after the call makes each handle deliver one result; Lua
                    // must pass a fresh handle through setLuaFunc for the next one.
                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        }

        LuaRunnable lr = new LuaRunnable(_luaFunc, data);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(lr);
    }

    /**
     * Calls a global Lua function by name on the GL thread; unlike recallLua it neither reads nor
     * releases _luaFunc.
     */
    public static void javaCallLuaFunc(final String luaFunctionName, final String value){
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "javaCallLuaFunc calling...;luaFunctionName="+luaFunctionName+";value="+value);
                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(luaFunctionName, value);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Shown when the SDK reports a logout. Because the dialog cannot be cancelled, the player has
     * to press the button, which calls the global Lua function floatSwitchAccount.
     */
    public static void changeAccountTip() {
        final AlertDialog.Builder exitConfirmView = new AlertDialog.Builder(_gameActivity);
        exitConfirmView.setMessage("请重新登录游戏！");
        exitConfirmView.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                javaCallLuaFunc("floatSwitchAccount","");
            }
        });
        exitConfirmView.setCancelable(false);
        exitConfirmView.show();
    }

    /**
     * Finishing the activity and then calling System.exit ends the whole process, not just the
     * screen.
     */
    public static void destroyGame() {
        // 杀死当前的游戏
        _gameActivity.finish();
        System.exit(0);
    }

    public static Activity getGameActivity() {
        return _gameActivity;
    }

    /**
     * Order matters: the activity is stored first, because both the callback registration and the
     * ReYun init calls read _gameActivity.
     */
    public static void initPlatform(Activity activity){
        Log.e(TAG, "initPlatform calling...1");
        _gameActivity = activity;
        VivoUnionSDK.registerAccountCallback(_gameActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                Log.e(TAG, "onVivoAccountLogin calling...userName=" + userName);
                // Lua receives a JSON string with the keys userName, openId and authToken, sent to
                // the handle stored by login.
                HashMap<String, String> account = new HashMap<String, String>();
                account.put("userName", userName);
                account.put("openId", openId);
                account.put("authToken", authToken);
                recallLua(AppUtils.HashMapToJSONString(account));
            }

            @Override
            public void onVivoAccountLogout(int requestCode) {
                // A logout sent from the SDK side leads into the re-login dialog rather than
                // answering the pending Lua handle.
                changeAccountTip();
            }

            @Override
            public void onVivoAccountLoginCancel() {
                // Only logs, so the handle stored by login stays in _luaFunc without being called
                // until the next setLuaFunc.
                Log.e(TAG, "onVivoAccountLoginCancel calling...");
            }
        });
        // 初始化热云Tracking
        try {
            // Both dispatchers do nothing when their ReYun key is empty; the catch keeps an
            // analytics failure from undoing the account callback registered above.
            adReyunFunc("initGame","预留参数","预留参数");
            // 初始化热云Game
            gameReyunFunc("initGame","预留参数","预留参数","预留参数","预留参数","预留参数","预留参数");
        } catch (Exception ex){
            ex.printStackTrace();
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    /**
     * Swaps the activity used by later calls; the account callback stays registered with the
     * activity given to initPlatform.
     */
    public static void setCurrentActivity(Activity activity){
        Log.e(TAG, "setCurrentActivity calling...");
        _gameActivity = activity;
    }

    /**
     * The handle is stored on the UI thread before VivoUnionSDK.login, so onVivoAccountLogin finds
     * it when the result comes in.
     */
    public static void login(final int luaFunc){
        Log.e(TAG, "login calling...");
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "login run calling...");
                    setLuaFunc(luaFunc);
                    /**************** vivo 登陆入口 ****************/
                    VivoUnionSDK.login(_gameActivity);

                } catch (Exception ex){
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Only stores the handle; no SDK call is made here.
     */
    public static void switchAccount(final int luaFunc){
        Log.e(TAG, "switchAccount calling...");
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "switchAccount run calling...");
                    setLuaFunc(luaFunc);
                } catch (Exception ex){
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }


    /**
     * Stores the handle and then follows the same path as the re-login dialog button, calling
     * floatSwitchAccount; the stored handle is not answered here.
     */
    public static void logout(final int luaFunc){
        Log.e(TAG, "logout calling...luaFunc="+luaFunc);
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "logout run calling...");
                    setLuaFunc(luaFunc);
                    /**************** vivo 注销入口 ****************/
                    javaCallLuaFunc("floatSwitchAccount","");
                } catch (Exception ex){
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Runs the HTTP request on the calling thread. For example, cpOrderNumber "A1" and orderAmount
     * "6" give
     * serverURL?cpOrderNumber=A1&orderDesc=…&orderTitle=…&orderAmount=6&extInfo=…&biaoshi=1, where
     * orderSubject is sent under the name orderTitle.
     */
    public static void pay(final int luaFunc, final String cpOrderNumber, final String orderAmount, final String orderDesc,
                           final String orderSubject, final String productItemId, final String rolename, final String extInfo, final String ip, final String category, final String uid, final String serverURL){

        Log.e(TAG, "pay calling...");
        Log.e(TAG, "luaFunc="+luaFunc);
        // 向服务端请求订单信息
        String strResult = "";
        BufferedReader in = null;
        String url = serverURL + "?cpOrderNumber=" + urlEncode(cpOrderNumber) + "&orderDesc=" + urlEncode(orderDesc) +
                "&orderTitle=" + urlEncode(orderSubject) + "&orderAmount=" + urlEncode(orderAmount) + "&extInfo=" + urlEncode(extInfo) + "&biaoshi=" + "1";
        Log.e(TAG, "payali calling...url:" + url);
        // Saved for orderHandler, which builds VivoPayInfo from these after the server replies.
        vivo_productName = orderDesc;
        vivo_money = orderAmount;
        vivo_userId = uid;
        // Spaces are removed from the whole URL before connecting; the encoded values hold none,
        // since URLEncoder writes a space as '+', so only spaces in serverURL are affected.
        try {
            // The handle is stored before the request, so a network or parse failure still sends
            // "faild" to this caller.
            setLuaFunc(luaFunc);
            //创建URL以及连接
            URLConnection con = new URL(url.replace(" ", "")).openConnection();
            //请求头设置
            con.setRequestProperty("accept", "*/*");
            con.setRequestProperty("connection", "Keep-Alive");
            con.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // 开始连接
            con.connect();
            // 响应头信息
            Map<String, List<String>> map = con.getHeaderFields();
            // 获取所有响应头字段
            for (String key : map.keySet()) {
                // Response headers go to standard output only and do not change the result.
                System.out.println(key + "--->" + map.get(key));
            }
            // 定义BufferedReader得到响应的文本信息
            in = new BufferedReader(new InputStreamReader(
                    con.getInputStream()));
            String line;
            // readLine drops the line breaks, so a multi-line body is joined into one string; a
            // single-line JSON reply passes through unchanged.
            while ((line = in.readLine()) != null) {
                strResult += line;
            }
        } catch (Exception ex) {
            // On failure strResult stays empty or holds a partial body, and it is still posted;
            // new JSONObject("") then throws, and the handler answers "faild".
            Log.e(TAG,"========发送GET请求出现异常！" + ex);
            ex.printStackTrace();
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        // The response goes to orderHandler under the key "userInfo", so VivoUnionSDK.pay runs on
        // the handler's thread instead of the one that did the request.
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("userInfo", strResult);
        msg.setData(data);
        orderHandler.sendMessage(msg);
    }

    /**
     * Expects a JSON reply with the string fields sign and orderNumber; a missing field or a body
     * that is not JSON throws JSONException, which sends "faild".
     */
    public static Handler orderHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String response = msg.getData().getString("userInfo");
            Log.e(TAG, "lily=======" + response);

            try {
                Log.e(TAG, "lily3=======");
                JSONObject obj = new JSONObject(response);
                Log.e(TAG, "payali calling...sign2"+obj.getString("sign"));
                Log.e(TAG, "payali calling...orderNumber"+obj.getString("orderNumber"));
                Log.e(TAG, "========vivo_userId！" + vivo_userId);
                // vivo_money must be a whole-number string and is multiplied by 100, so "6"
                // becomes "600". sign and orderNumber come from the server reply, and the appid
                // from PlatformConfig.
                mVivoPayInfo = new VivoPayInfo("钻石", vivo_productName, Integer.parseInt(vivo_money)*100+"", obj.getString("sign"), PlatformConfig.appid, obj.getString("orderNumber"), vivo_userId);
                VivoUnionSDK.pay(_gameActivity, mVivoPayInfo, new VivoPayCallback() {
                    @Override
                    public void onVivoPayResult(String transNo, boolean success, String message) {
                        // Exactly one of "success" or "faild" goes to the stored handle, which
                        // recallLua then releases.
                        if (success) {
                            //支付成功
                            Log.e(TAG, "========vivo_success！" + vivo_userId);
                            recallLua("success");
                        } else {
                            //支付失败
                            Log.e(TAG, "========vivo_faild！" + vivo_userId);
                            recallLua("faild");
                        }
                    }
                });
            }  catch (JSONException e){
                e.printStackTrace();
                recallLua("faild");
            }
        }
    };

    /**
     * Only logs.
     */
    public static void grExit() {
        Log.e(TAG, "grExit calling...");
    }
    /**
     * luaFunc is only logged, never stored. The SDK shows its own exit prompt: cancelling does
     * nothing, and confirming finishes the activity and ends the process, as destroyGame does.
     */
    public static void exitGame(final int luaFunc){
        Log.e(TAG, "exit calling...");
        Log.e(TAG, "luaFunc="+luaFunc);
        _gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e(TAG, "exitGame run calling...");
                    VivoUnionSDK.exit(_gameActivity, new VivoExitCallback() {
                        @Override
                        public void onExitCancel() {

                        }

                        @Override
                        public void onExitConfirm() {
                            _gameActivity.finish();
                            System.exit(0);
                        }
                    });

                } catch (Exception ex){
                    ex.printStackTrace();
                    Log.e(TAG, ex.getMessage(), ex);
                }
            }
        });
    }

    /**
     * Dispatches on eventType. An empty userName is reported as "default". levelUp and
     * loginSuccess both report role info, createRole does nothing, and loginSuccess also sends a
     * report request on the calling thread. A null userName or eventType throws inside the try and
     * is only logged.
     */
    public static void submitLoginInfo(String eventType,String uid, String userName, String serverId, String serverName,
                                       String userLevel,String createRoleTime,String vipLevelnum,String Goldnum,String userID, String platformUidCode ){
        try {
            // 上报角色
            String roleName = "";
            if (!userName.equals("")) {
                roleName = userName;
            } else {
                roleName = "default";
            }
            if (eventType.equals("levelUp")) {
                VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(uid, userLevel, roleName, serverId, serverName));
            } else if (eventType.equals("createRole")) {

            } else if (eventType.equals("loginSuccess")) {
                VivoUnionSDK.reportRoleInfo(new VivoRoleInfo(uid, userLevel, roleName, serverId, serverName));
                // Sends uid, userID as openid, platformUidCode and the SDK channel info as adflag;
                // the URL is saved in vivo_url so that reportHandler can repeat it.
                String url = "http://server.example/pfapi/vivo/adsource.php?uid=" + urlEncode(uid) + "&openid=" + urlEncode(userID) + "&platform=" + urlEncode(platformUidCode) + "&adflag=" + urlEncode(VivoUnionSDK.getChannelInfo(_gameActivity));
                vivo_url = url;
                Log.e(TAG, "payali calling...url:" + url);
                connectUrl(url);
            }

        } catch (Exception ex){
            ex.printStackTrace();
            Log.e(TAG, ex.getMessage(), ex);
        }
    }
    /**
     * Same GET pattern as pay: spaces are stripped, the body is read as one joined string, and the
     * result is posted even when it is empty. It differs from pay in posting to reportHandler.
     */
    public static void connectUrl(String url){
        String strResult = "";
        BufferedReader in = null;
        try {
            //创建URL以及连接
            Log.e(TAG, "payali calling...url:" + url);
            URLConnection con = new URL(url.replace(" ", "")).openConnection();
            //请求头设置
            con.setRequestProperty("accept", "*/*");
            con.setRequestProperty("connection", "Keep-Alive");
            con.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // 开始连接
            con.connect();
            // 响应头信息
            Map<String, List<String>> map = con.getHeaderFields();
            // 获取所有响应头字段
            for (String key : map.keySet()) {
                System.out.println(key + "--->" + map.get(key));
            }
            // 定义BufferedReader得到响应的文本信息
            in = new BufferedReader(new InputStreamReader(
                    con.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                strResult += line;
            }
        } catch (Exception ex) {
            Log.e(TAG,"========发送GET请求出现异常！" + ex);
            ex.printStackTrace();
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("userInfo", strResult);
        msg.setData(data);
        reportHandler.sendMessage(msg);
    }

    /**
     * When the reply's status field is the string "1", connectUrl runs again with vivo_url on a
     * new thread, so requests repeat for as long as the server keeps answering 1. A reply that is
     * not JSON or has no status field stops the loop.
     */
    public static Handler reportHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String response = msg.getData().getString("userInfo");
            Log.e(TAG, "lily2=======" + response);
            try {
                Log.e(TAG, "lily2=======");
                JSONObject obj = new JSONObject(response);
                Log.e(TAG, "payali calling...back1"+obj);
                Log.e(TAG, "payali calling...back2"+obj.getString("status"));
                // 服务端返回status为1时重新请求
                if (obj.getString("status").equals("1")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            connectUrl(vivo_url);
                        }
                    }).start();
                }

            }  catch (JSONException e){
                e.printStackTrace();
            }
        }
    };
    /*
     * 接口名：AdReyun
     * adType：需要调用的接口
     * param1：接口所需参数
     * param2：接口所需参数
     **/
    public static void adReyunFunc(String adType,
                                  String param1, String param2){
        Log.e(TAG, "=adReyunFunc参数,reyun_key："+PlatformConfig.reyun_Track_Key+"===adType："+adType+",param1参数："+param1+",param2参数："+param2);
        if(PlatformConfig.reyun_Track_Key == null || PlatformConfig.reyun_Track_Key.equals("")) {

        }else if(adType.equals("initGame")){
            Log.e(TAG, "===initGame:reyun_Track_Key:"+PlatformConfig.reyun_Track_Key+",channelId:"+PlatformConfig.channelId);
            // 初始化SDK
            Tracking.initWithKeyAndChannelId(_gameActivity, PlatformConfig.reyun_Track_Key, PlatformConfig.channelId);
        }else if(adType.equals("createRole")){
            Log.e(TAG, "===createRole:"+param1);
            Tracking.setRegisterWithAccountID(param1);
        }else if(adType.equals("loginSuccess")){
            Log.e(TAG, "===loginSuccess:"+param1);
            Tracking.setLoginSuccessBusiness(param1);
        }else if(adType.equals("startPay")){
            Log.e(TAG, "===startPay:param1:"+param1+",param2:"+param2);
            Tracking.setPaymentStart(param1,"alipay", "RMB", Integer.parseInt(param2));
        }else if(adType.equals("onChargeSuccess")){
            Log.e(TAG, "===onChargeSuccess:param1:"+param1+",param2:"+param2);
            Tracking.setPayment(param1,"alipay", "RMB", Integer.parseInt(param2));
        }else if(adType.equals("setEvent")){
            Log.e(TAG, "===setEvent:"+param1);
            Tracking.setEvent(param1);
        }else if(adType.equals("setProfile")) {

        } else if (adType.equals("exitGame")) {
            Log.e(TAG, "===exitGame");
            // 在关闭或者退出游戏时调用此接口。
            Tracking.exitSdk();
        }
    }

    /*
     *接口名：GameReYun
     *gameType：需要调用的接口
     *param1：接口所需参数
     *param2：接口所需参数
     *param3：接口所需参数
     *param4：接口所需参数
     *param5：接口所需参数
     *param6：接口所需参数
     *
     **/
    public static void gameReyunFunc(String gameType,
                                   String param1, String param2,
                                   String param3, String param4,
                                   String param5, String param6){
        Log.e(TAG, "===gameReyunFunc参数,reyun_Game_Id："+PlatformConfig.reyun_Game_Id+"===gameType："+gameType+",param1参数："+param1+",param2参数："+param2+",param3参数："+param3+",param4参数："+param4+",param5参数："+param5+",param6参数："+param6);
        if(PlatformConfig.reyun_Game_Id == null || PlatformConfig.reyun_Game_Id.equals("")){

        }else if(gameType.equals("onResume")){
            // onStop clears isActive only when ReYunGame.isAppOnForeground is false, and onResume
            // restarts the heartbeat only while it is cleared. A stop that leaves the app in the
            // foreground therefore causes no restart, and each real return to the foreground
            // restarts it once.
            if (!isActive) {
                isActive = true;
                // 应用返回前台时调用此接口。
                ReYunGame.startHeartBeat(_gameActivity);
            }
        }else if(gameType.equals("onStop")){
            if (!ReYunGame.isAppOnForeground()) {
                isActive = false;
            }
        }else if(gameType.equals("initGame")){
            Log.e(TAG, "===gameReyunFunc:reyun_Game_Id:"+PlatformConfig.reyun_Game_Id+",channelId:"+PlatformConfig.channelId);
            // 初始化SDK
            ReYunGame.initWithKeyAndChannelId(_gameActivity, PlatformConfig.reyun_Game_Id, PlatformConfig.channelId);
        }else if(gameType.equals("createRole")){
            // param2 "1" selects M, "2" selects F, and any other value keeps O.
            ReYunGame.Gender gender = ReYunGame.Gender.O;
            if(param2.equals("1")){
                gender = ReYunGame.Gender.M;
            }else if(param2.equals("2")){
                gender = ReYunGame.Gender.F;
            }
            Log.e(TAG, "===createRole:"+param1+param2+gender+param4+param5+param6);
            ReYunGame.setRegisterWithAccountID(param1,param2,gender,param4, param5, param6);
        }else if(gameType.equals("loginSuccess")){
            // Here the gender comes from param5 using the same mapping; param2 must be an integer
            // string, because it is parsed both for the log and for the call.
            ReYunGame.Gender gender = ReYunGame.Gender.O;
            if(param5.equals("1")){
                gender = ReYunGame.Gender.M;
            }else if(param5.equals("2")){
                gender = ReYunGame.Gender.F;
            }
            Log.e(TAG, "===loginSuccess:"+param1+ Integer.parseInt(param2)+param3+param4+gender+param6);
            ReYunGame.setLoginWithAccountID(param1,Integer.parseInt(param2),param3,param4, gender, param6);
        }else if(gameType.equals("startPay")){
            // param2, param3 and param5 must be integer strings; the log line parses them too, so
            // a bad value throws before the SDK is called.
            Log.e(TAG, "===startPay:"+param1+"alipayCNY"+Integer.parseInt(param2)+ Integer.parseInt(param3)+param4+Integer.parseInt(param5));
            ReYunGame.setPaymentStart(param1,"alipay", "CNY", Integer.parseInt(param2), Integer.parseInt(param3), param4, Integer.parseInt(param5));
        }else if(gameType.equals("onChargeSuccess")){
            Log.e(TAG, "===onChargeSuccess:"+param1+"alipayCNY"+Integer.parseInt(param2)+ Integer.parseInt(param3)+param4+Integer.parseInt(param5)+Integer.parseInt(param6));
            ReYunGame.setPayment(param1,"alipay", "CNY", Integer.parseInt(param2), Integer.parseInt(param3), param4, Integer.parseInt(param5),Integer.parseInt(param6));
        }else if(gameType.equals("economy")){
            ReYunGame.setEconomy(param1 , Integer.parseInt(param2), Integer.parseInt(param3));
        }else if(gameType.equals("quest")){
            // "start" and any unrecognised value map to a, "done" to c, and "fail" to f.
            ReYunGame.QuestStatus questStatus = ReYunGame.QuestStatus.a;
            if(param2.equals("start")){
                questStatus = ReYunGame.QuestStatus.a;
            }else if(param2.equals("done")){
                questStatus = ReYunGame.QuestStatus.c;
            }else if(param2.equals("fail")){
                questStatus = ReYunGame.QuestStatus.f;
            }
            ReYunGame.setQuest(param1, questStatus, param3);
        }else if(gameType.equals("setEvent")){
            // param1 is the event name; param2 to param6 go into the map as raw strings, keyed by
            // their own parameter names.
            Map<String, Object> ev = new HashMap<String, Object>();
            ev.put("param2", param2);
            ev.put("param3", param3);
            ev.put("param4", param4);
            ev.put("param5", param5);
            ev.put("param6", param6);
            ReYunGame.setEvent(param1,ev);
        }else if(gameType.equals("exitGame")){
            Log.e(TAG, "===exitGame");
            ReYunGame.exitSdk();
        }
    }


    /**
     * Lets gameReyunFunc clear isActive when the app has left the foreground.
     */
    public static void onStop(){
        gameReyunFunc("onStop","预留参数","预留参数",
                "预留参数","预留参数",
                "预留参数","预留参数");
    }
    public static void onStart(){
    }

    public static void onPause(){

    }
    /**
     * Restarts the ReYunGame heartbeat if onStop cleared isActive.
     */
    public static void onResume(){
        gameReyunFunc("onResume","预留参数","预留参数",
                "预留参数","预留参数",
                "预留参数","预留参数");
    }
    public static void onRestart(){

    }
    /**
     * Shuts down only the Tracking SDK; the ReYunGame exit is reached only through
     * gameReyunFunc("exitGame", …).
     */
    public static void onDestroy(){
        adReyunFunc("exitGame","预留参数","预留参数");
    }
    public static void onNewIntent(Intent intent){
    }
}
