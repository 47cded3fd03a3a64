/*
 * JNA interface declaring the same four registrations as its Unix counterpart: plain and extended
 * host-ID suppliers, an error handler with a priority, and a trace handler. JNA only keeps a
 * callback usable while Java code still references it, so each passed object must stay reachable
 * for as long as it is registered.
 */
package com.telbevo.rms.win32;

import com.telbevo.rms.InterfaceLSAPI;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

public interface LSAPI32W extends InterfaceLSAPI, Library {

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
