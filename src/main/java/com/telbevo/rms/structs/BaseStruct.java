/*
 * Describes native records as javolution Struct layouts whose bytes live in JNA-allocated memory,
 * so struct fields and native code share the same memory. On HP-UX and AIX the static block first
 * makes sure JNA's dispatch library is in a directory named after the OS and architecture. It
 * extracts the library from Platform.jar when missing and points jna.boot.library.path there.
 * Subclasses call setSize(size()) and then bind their byte buffer to toPointer().
 */
package com.telbevo.rms.structs;

import com.telbevo.rms.exception.LicenseEnforcementException;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javolution.io.Struct;

public abstract class BaseStruct extends Struct{
	/**
	 * Exact match on the upper-cased os.name; every other OS skips the native-library setup below.
	 */
	private static boolean isHPUX = System.getProperty("os.name").toUpperCase().equals("HP-UX");
	private static boolean isAIX = System.getProperty("os.name").toUpperCase().equals("AIX");
	private static String PlatformJar = "Platform.jar";
	  static {
		  try{
		     if(isHPUX || isAIX){
		    	 String nativeLibName = "jnidispatch";
		         // Relative to the working directory, e.g. os.name HP-UX with os.arch X gives the
		         // folder HP-UX-X holding the platform's mapped library name.
		         final String platform = System.getProperty("os.name")+"-"+System.getProperty("os.arch");
		         final File nativeLib = new File(platform+"/"+System.mapLibraryName(nativeLibName));
		         if(!nativeLib.exists()){
		              ExtractJar(platform);                     
		         }		        
		         // The chmod runs whether or not extraction happened, and the property is set here
		         // so it is in place before any subclass allocates Memory.
		         Runtime.getRuntime().exec("chmod 755 "+nativeLib);
		         System.setProperty("jna.boot.library.path",platform);	   
		     }
		  }
		  catch(LicenseEnforcementException lee){
				lee.printStackTrace();
		  }
		  catch(Exception e){
				new LicenseEnforcementException(0,e.getMessage()).printStackTrace();
		  }
	  }
	  /**
	   * Scans Platform.jar in the working directory for the directory entry Platform/P/, creates
	   * the matching local folder, copies the single entry that follows it in jar order and stops.
	   * The output path drops the leading Platform segment, so Platform/P/f is written under ./P/.
	   */
	  private static void ExtractJar(String targetPlatform) throws LicenseEnforcementException{
		  try(JarFile jar = new JarFile(PlatformJar)){
			  boolean blUnload = false;
			  Enumeration<JarEntry> entries = jar.entries();
			  JarEntry innerFile = null;
			  File outputFile = null;
			  InputStream inputStream = null;
			  FileOutputStream fileOutputStream = null;			  
			  while (entries.hasMoreElements()) { 
				  innerFile = entries.nextElement();			     
			      String destDir = ".";	
			      int index = innerFile.toString().indexOf("/");			 
			      outputFile = new File(destDir + File.separator + innerFile.toString().substring(index));
			      if (innerFile.isDirectory() && innerFile.toString().equals("Platform"+"/"+targetPlatform+"/")) {				      
				      outputFile.mkdirs();
				      blUnload = true;			       
				      continue;				  
				  }	 
				  if(blUnload){
					  inputStream = jar.getInputStream(innerFile);			 
				      fileOutputStream = new FileOutputStream(outputFile);
				      while (inputStream.available() > 0) { 
				        fileOutputStream.write(inputStream.read());
				      }	 
				      fileOutputStream.flush();
				      fileOutputStream.close();
				      inputStream.close();
				      break;
				  }				   
			   }
		  }catch(Exception e){
			  throw new LicenseEnforcementException(0,e.getMessage());
		  }
	  }
	  /**
	   * Stays Pointer.NULL until setSize runs.
	   */
	  protected Pointer pointer = Pointer.NULL;
	  
	  /**
	   * Allocates size bytes of native memory and zeroes it, replacing any earlier allocation;
	   * subclasses pass size() once all members are declared.
	   */
	  protected void setSize(int size) {
		  pointer = new Memory(size);
		  ((Memory) pointer).clear();
	  }

	  public Pointer toPointer() {
		  return pointer;
	  }
	  
	  /**
	   * Zeroes the whole allocation, so setSize must have run first.
	   */
	  public void clear() {
		    ((Memory) pointer).clear();
	  }
	
	/**
	 * Native order makes multi-byte members match what native code on this machine reads from the
	 * same memory.
	 */
	public ByteOrder byteOrder() {
		return ByteOrder.nativeOrder();
	}

}
