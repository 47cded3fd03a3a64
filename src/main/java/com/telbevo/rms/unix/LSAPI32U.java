/*
 * JNA library binding that lets Java code register callbacks with the native licensing API. Two of
 * these callbacks supply a host ID: a plain form and an extended form that fills a pointer and
 * reports a size. The others are an error handler with a priority and a trace handler. Each
 * registration returns an int status.
 */
package com.telbevo.rms.unix;

import com.telbevo.rms.InterfaceLSAPI;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public interface LSAPI32U extends Library, InterfaceLSAPI {

    int VLSsetCustomExFunc(CUSTOMEX_LOCK_CALLBACK fun);

    int VLSsetHostIdFunc(CUSTOM_LOCK_CALLBACK f);

    int VLSsetErrorHandler(myErrorHandler_CALLBACK fun, int ipriority);
    int VLSsetTraceHandler(myTraceHandler_CALLBACK fun);

	interface CUSTOM_LOCK_CALLBACK extends Callback {

		int callback();

	}

	interface CUSTOMEX_LOCK_CALLBACK extends Callback {

		int callback(Pointer hwId, IntByReference iSize);

	}

	interface myErrorHandler_CALLBACK extends Callback {

		int callback(int arg0, NativeStringBuffer arg1);

	}
	
	interface myTraceHandler_CALLBACK extends Callback {
				
		int callback(int uiTraceLevel,NativeStringBuffer pucText,int ipriority);
		
	}
	
}
