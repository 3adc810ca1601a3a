/*
 * Writes text to files and decodes bitmaps from files. writeText and appendText both go through
 * writeFile, which creates missing parent folders and the file, then opens a FileWriter in append
 * mode, so each write adds to the end of the file. Errors are logged, not thrown. getInstance
 * keeps the latest Context in a static field and creates the singleton once; decodeBitmap is its
 * only instance method.
 */
package com.callevex.adtype;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.callevex.log.LogUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class FileUtil {

	private static FileUtil instance;
    private static Context appContext;
    
    private FileUtil() {
    }
	
    public static FileUtil getInstance(Context context) {
        // appContext is overwritten on every call, not only the first.
        appContext = context;
    	if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }
    
    private int lastIndex = -1;
    
    
    /**
     * 将文本信息写入文件
     */
    public static void writeText(String filePath, String string) {
        appendText(filePath,string);
    }
    
    /**
     * write data to file
     */
    public static void writeFile(String filePath, String content, String ext) {
		 FileWriter fw = null;  
	     BufferedWriter writer = null;  
	     try {  
	    	 // A null path skips all work without logging.
	    	 if(filePath != null){
	    		   // The path must contain "/". Without one, substring throws and the exception is
	    		   // logged below.
	    		   String p = filePath.substring(0,filePath.lastIndexOf("/"));
		    	   File dir = new File(p);
		           if(!dir.exists())dir.mkdirs(); //如果指定文件夹不存在，则创建文件夹
		           File f = new File(filePath);
		     
			        if (!f.exists()) {  
			            f.createNewFile();  
			        }  
			        fw = new FileWriter(f, true);  
			        writer = new BufferedWriter(fw);  
			        // ext only chooses append or write; for a String both send the same
			        // characters, so ext "append" and ext null both add content after the existing
			        // text.
			        if(null != ext && "append".equalsIgnoreCase(ext)){
			        	writer.append(content);
			        }else{
			             writer.write(content);  
			        }
			        writer.flush();  
	 
	    	 }
	     } catch (Exception e) {  
	    	 LogUtil.debug("FileUtil", "write failed:" + filePath, e);
	    } finally {
			     // Exceptions raised while closing are ignored.
			     try {  
			    	 if(null != writer) writer.close();  
			         if(null != fw) fw.close();  
				} catch (Exception e2) {  
				}  
	      }
	     
	}
    
    
    /**
     * 追加文本信息
     */
    public static void appendText(String filePath, String string) {
       writeFile(filePath,string,null);
    }
	
	
	public Bitmap decodeBitmap(String url) {
		  // BitmapFactory returns null when the file is missing or cannot be decoded.
		  return BitmapFactory.decodeFile(url);
	}
	
}
