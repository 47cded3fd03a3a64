/*
 * The BaseStruct64 form of the 8-byte structSz plus 32-byte username and hostname layout, packed
 * only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class VLScustomData64 extends BaseStruct64 {

	boolean iswindow = Platform.isWindows();
	
    public final Signed64		structSz				= new Signed64();
    public final UTF8String		username				= new UTF8String(32);
    public final UTF8String		hostname				= new UTF8String(32);

	/**
	 * When packed, size() is 8 + 32 + 32 = 72 bytes.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}

	public VLScustomData64() {
		super();
		setSize(size());
	    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
    
}
