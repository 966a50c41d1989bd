/*
 * Tracks battery charge and signal quality for a Cocos2d-x activity, keeping the latest readings
 * in static fields that the getters return on demand. onCreate registers a battery broadcast
 * receiver and a telephony listener on Cocos2dxHelper's activity, and their callbacks overwrite
 * powerRate and signalStrength. onPause stops signal updates, onResume restarts them and onDestroy
 * unregisters the battery receiver. onCreate must run before those three, or they act on null
 * fields. getSignal picks the Wi-Fi level or the cached cellular value, depending on the active
 * network.
 */
package com.qualerio.userSdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;

public class MonitorPowerSignal {
	static private IntentFilter batteryLevelFilter;
	static private BroadcastReceiver batteryLevelRcvr;
	static private TelephonyManager telephoneManager;
	static private PhoneStateListener pslistener;
	/**
	 * Written only by the listener in monitorSignal, and stays 0 until its first callback.
	 */
	static public int signalStrength=0;//gsm信号强度，0-31
	/**
	 * Starts at 0, not at the -1 unknown marker, until the receiver's first update.
	 */
	static public float powerRate=0;//电量百分比 0-100，未知时为-1
	
	//power
	public static float getPower(){
	    return powerRate;
	}
	
	//信号强度 0,弱信号 1,一般信号 2,强信号
	public static int getSignal(){  
	    int ret=0;
	    // Wi-Fi wins whenever it is the active network; otherwise the cellular reading is used,
	    // even with no network at all.
	    if(isWifi()){
	        ret=getWifiLevel();
	        Log.d("sysn", "-------------WifiLevel: "+ret);
	    }else{
	        Log.d("sysn", "-------------signalStrength: "+signalStrength);
	        // Buckets the 0-31 GSM value: 24 and up is strong, 12 to 23 average, below 12 weak.
	        if(signalStrength>=24)
	            ret=2;//强信号
	        else if(signalStrength>=12)
	            ret=1;//一般信号
	        else
	            ret=0;//弱信号
	    }

	    return ret;
	}
	
    private static int getWifiLevel(){
        int ret=0;
        WifiManager wifiManager=(WifiManager) Cocos2dxHelper.getActivity().getSystemService(Activity.WIFI_SERVICE);  
        WifiInfo info=wifiManager.getConnectionInfo();
        // A null BSSID means no access point is associated, which is reported as the weakest
        // level.
        if(info.getBSSID()!=null){
            // Asking for 3 levels maps the RSSI to 0, 1 or 2, the same range the cellular branch
            // of getSignal produces.
            ret=WifiManager.calculateSignalLevel(info.getRssi(), 3);
            Log.d("sysn", "-------------signalLevel: "+ret);
        }else{
            ret=0;
        }
        
        return ret;
    }
    
    private static boolean isWifi(){
        ConnectivityManager connectivityManager =(ConnectivityManager) Cocos2dxHelper.getActivity().getSystemService(Activity.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no connection, which counts as not Wi-Fi.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
   
    private static void monitorPower(){
        Activity act=Cocos2dxHelper.getActivity();
        batteryLevelRcvr = new BroadcastReceiver() {  
      	    @Override  
      	    public void onReceive(Context context, Intent intent) {  
      	    	int rawlevel = intent.getIntExtra("level", -1);  
                int scale = intent.getIntExtra("scale", -1);  
                int level = -1;  
                // Scales the raw level to a percentage with integer division: level 45 on scale 50
                // gives 4500/50 = 90. A missing extra or a zero scale leaves -1.
                if (rawlevel >= 0 && scale > 0) {  
                    level = (rawlevel * 100) / scale; 
                }  
                powerRate=(level < 0) ? -1 : level;
                
            }  
        }; 
        
        // Battery-change broadcasts are sticky, so registering delivers the current state at once
        // and later changes after that.
        batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED); 
        act.registerReceiver(batteryLevelRcvr, batteryLevelFilter);
     }
     
    private static void monitorSignal(){
        telephoneManager=(TelephonyManager) Cocos2dxHelper.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        pslistener=new PhoneStateListener() {
        
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {  
              super.onSignalStrengthsChanged(signalStrength);
              int asu=signalStrength.getGsmSignalStrength();
              // 99 is the platform's unknown marker (no service, no SIM): no usable signal.
              MonitorPowerSignal.signalStrength=(asu==99)?0:asu;
            }  
        };         
        // The same listener object is reused: onPause cancels it with LISTEN_NONE and onResume
        // repeats this call.
        telephoneManager.listen(pslistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS); 
    }
    
    
    public static void onCreate(Bundle savedInstanceState) {
    	monitorSignal();
    	monitorPower();
    }
	
    public static void onStart() {
    }
	
    public static void onResume() {
    	telephoneManager.listen(pslistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    public static void onPause() {
    	telephoneManager.listen(pslistener,PhoneStateListener.LISTEN_NONE); 
    }

    public static void onStop() {
    }

    public static void onDestroy() {
    	// Only the battery receiver is released here; the signal listener is stopped only by
    	// onPause.
    	Cocos2dxHelper.getActivity().unregisterReceiver(batteryLevelRcvr);
    }

    public static void onRestart() {
    }

}
