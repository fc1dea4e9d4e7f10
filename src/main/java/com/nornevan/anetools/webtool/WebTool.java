/*
 * Checks connectivity by running the system ping command against a fixed host. It switches hosts
 * when the default locale string contains CN, and records the outcome in the static webState flag.
 */
package com.nornevan.anetools.webtool;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;

public class WebTool {
	
	/**
	 * Starts true, so state reads before any check report YES.
	 */
	public static Boolean webState = true;
	
	public static boolean CheckWeb(){
		try {
			String ip = "www.apple.com";// ping 的地址，可以换成任何一种可靠的外网
			String locale = Locale.getDefault().toString();
			if(locale.indexOf("CN")!=-1)
			{
				ip = "www.baidu.com";
			}
           Log.e("J4T Android", "检查网络是否可连接 ip:" + ip);
           Runtime run = Runtime.getRuntime();// 获取当前运行环境，来执行ping，相当于windows的cmd
           Process proc;
           proc = run.exec("ping -c 3 -w 100" + " " + ip);// ping3次
           // 0代表ping成功 ，1代表失败
           int result = proc.waitFor();
           // A nonzero exit, or an IOException or interruption caught below, falls through and
           // sets webState to false.
           if (result == 0) {
               Log.e("J4T Android", "网络可连接");
               webState = true;
               return true;
           }
       } catch (IOException e) {
       } catch (InterruptedException e) {
       }
       Log.e("J4T Android", "网络未连接");
       webState = false;
	      return false;  
	}
}
