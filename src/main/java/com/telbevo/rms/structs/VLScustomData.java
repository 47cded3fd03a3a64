/*
 * Maps native memory as an 8-byte structSz followed by two 32-byte username and hostname text
 * fields, packed only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class VLScustomData extends BaseStruct {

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

	public VLScustomData() {
		super();
		setSize(size());
	    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
    
}
