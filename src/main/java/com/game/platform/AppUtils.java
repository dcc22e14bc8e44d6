/*
 * Gives the game activity small helpers: reading and writing the clipboard, switching multi-touch
 * on its GL surface view, converting between string maps and JSON object strings, and saving a
 * bitmap to a file. Clipboard writes and the touch switch are posted to the UI thread and return
 * at once, while the clipboard read and the other helpers run on the calling thread. Failures are
 * printed or logged and show up to callers only as empty or false results.
 */
package com.game.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.ClipboardManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {    	

	/**
	 * Runs on the caller's thread, unlike the setters below, which post their work to the UI
	 * thread.
	 */
	public static String getClipText()
	{
		ClipboardManager clip = (ClipboardManager)PlatformVivo.getGameActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		CharSequence chars = clip.getText();
		// an empty clipboard has no text
		return chars == null ? "" : chars.toString();
	}
	
	/**
	 * The write happens later on the UI thread, so a getClipText call made right after this may
	 * still see the old text.
	 */
	public static void setClipText(final String content)
	{
		PlatformVivo.getGameActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				try{
				ClipboardManager clip = (ClipboardManager)PlatformVivo.getGameActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				clip.setText(content);
				}catch(Exception e){
					e.printStackTrace();
				}
		
			}});	
	}
	/**
	 * Only the exact string "true" enables multi-touch, so "TRUE" or "1" disable it, and a null
	 * argument throws inside the task, where it is only printed.
	 */
	public static void setMultipleTouch(final String isMultipleTouch)
	{
		PlatformVivo.getGameActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				try{
					Log.i("AppUtils", "setMultipleTouch OK!");
					if(isMultipleTouch.equals("true")){
						((AppActivity)PlatformVivo.getGameActivity()).getGLSurfaceView().setMultipleTouchEnabled(true);
					}
					else//false
						((AppActivity)PlatformVivo.getGameActivity()).getGLSurfaceView().setMultipleTouchEnabled(false);
				}catch(Exception e){
					e.printStackTrace();
				}
		
			}});	
	}
	
	/**
	 * A null or empty map gives "{}", and an entry that put rejects is skipped while the rest are
	 * still written.
	 */
	public static String HashMapToJSONString(HashMap<String, String> map)
	{
		JSONObject jk = new JSONObject();
		if(map!=null){
			Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry<String, String> entry = it.next();
				try {
					jk.put(entry.getKey(), entry.getValue());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return jk.toString();
	}
	
	/**
	 * Input that does not parse as a JSON object gives an empty map rather than null, so callers
	 * cannot tell bad input from "{}".
	 */
	public static HashMap<String,String> JSONStringToHashMap(String jsStr)
	{
		String value = null;
		JSONObject jk = null;
		try {
			jk = new JSONObject(jsStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String,String> map = new HashMap<String,String>();
		if(jk == null){
			return map;
		}
		Iterator<String> it = jk.keys();
		while(it.hasNext()){
			String key = it.next();
			try {
				value = jk.getString(key);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			map.put(key, value);
		}
		return map;
	}
	
	/**
	 * The suffix picks the encoder, so "a.png" gives PNG, "a.jpg" gives JPEG, and "a.jpeg" returns
	 * false before the disk is touched.
	 */
	public static boolean SaveBitmapTo(Bitmap bmp,String filepath){
		Bitmap.CompressFormat format;
		if(filepath.endsWith(".png")){
			format = Bitmap.CompressFormat.PNG;
		}else if(filepath.endsWith(".jpg")){
			format = Bitmap.CompressFormat.JPEG;
		}else{
			return false;
		}
		File file = new File(filepath);
		try{
		  if(!file.exists()){
		   File parentfile = file.getParentFile();
		   parentfile.mkdirs();
		   file.createNewFile();
		  }else{
		   // If the old file cannot be deleted, the code only logs it and goes on to write over
		   // the existing file.
		   if(file.delete()){
		    file.createNewFile();
		   }else{
		    Log.e("AppUtils","error on delete action");
		   }
		  }
		
		  if(file.canRead()&&file.canWrite()){
		   Log.i("AppUtils","permission OK!");
		  }else{
		   return false;
		  }
		}catch(IOException e){
		  
		  return false;
		 }
		
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		// The result of compress is kept but returned only after flush and close, and either of
		// those failing turns the result to false.
		boolean compressed = bmp.compress(format, 100, fos);
		
		 try {
		     fos.flush();
		   } catch (IOException e) {
		    e.printStackTrace();
		    return false;
		   }
		
		   try {
		     fos.close();
		   } catch (IOException e) {
		    e.printStackTrace();
		    return false;
		   }
		
		return compressed;
	}
	
}
