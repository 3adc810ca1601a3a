/*
 * Saves and loads a Map through Java serialization. saveSession and saveUmSession both write
 * ResourceHelper.sessionFile, so the latest save of either replaces the other, and loadSession
 * reads that same file back. readObject and writeObject use the relative path "default.xml" for a
 * null path, log failures instead of throwing, and close both streams in finally.
 */
package com.callevex.adtype;

import com.callevex.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class SerialStore {

	/**
	 * load user info from file
	 */
	public static Map loadSession() {
        // The result is null when the file is missing or unreadable, and the cast throws
        // ClassCastException if the stored object is not a Map.
        return (Map) new SerialStore().readObject(ResourceHelper.sessionFile);
    }
	
	/**
	 * save user info to file
	 */
	public static void saveSession(Map u) {
		final SerialStore store = new SerialStore();
		LogUtil.debug("SeriaObject", "login:"+u);
        store.writeObject(ResourceHelper.sessionFile, u);
	}
	
	/**
	 * save user info to file
	 */
	public static void saveUmSession(Map u) {
		final SerialStore store = new SerialStore();
		LogUtil.debug("SeriaObject", "login um:"+u);
        store.writeObject(ResourceHelper.sessionFile, u);
	}
	
	
	public Object readObject(String path){
		Object obj = null;
		ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
		if(null == path) path = "default.xml";
		LogUtil.debug("SeriaObject", "正在反序列化文件:" + path);
		try
	    {
            fileInputStream = new FileInputStream(path);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // Reads a single object, the one writeObject stored.
            obj = objectInputStream.readObject();
            LogUtil.debug("SeriaObject", "反序列化数据:" + obj);
	    }
	    catch (Exception e)
	    {
	      LogUtil.debug("",
	    		  "反序列化异常,文件路径:" + path, e);
	    }
	    finally
	    {
	     StreamUtils.closeQuietly(objectInputStream);
	     StreamUtils.closeQuietly(fileInputStream);
	    }
		return obj;
	}
	
	public void writeObject(String path,Object obj) {  
		FileOutputStream fileOutputStream = null;
		ObjectOutputStream objectOutputStream = null;
		if(null == path) path = "default.xml";
		LogUtil.debug("SeriaObject", "正在序列化文件:" + path);
        try {  
        	
        	// Keeps the path up to and including the last slash, so "/a/b/s.dat" makes sure
        	// "/a/b/" exists before writing.
        	String p = path.substring(0,path.lastIndexOf("/")+1);
     	   File dir = new File(p);
            if(!dir.exists())dir.mkdirs(); //如果指定文件夹不存在，则创建文件夹
        	
            // FileOutputStream truncates the file, so each write replaces the earlier contents.
            fileOutputStream = new FileOutputStream(path);  
            objectOutputStream = new ObjectOutputStream(fileOutputStream);  
            objectOutputStream.writeObject(obj);
        } catch (Exception e) {  
        	LogUtil.debug("",
        		  "序列化异常,文件路径:" + path, e);
        } finally {  
        	
            // The object stream is closed first so its buffered bytes are flushed into the file
            // stream before that stream is closed.
            StreamUtils.closeQuietly(objectOutputStream);  
            StreamUtils.closeQuietly(fileOutputStream);  
        }  
    }  
}
