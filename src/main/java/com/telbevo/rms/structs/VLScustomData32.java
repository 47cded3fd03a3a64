/*
 * Maps native memory as a 4-byte structSz followed by two 32-byte username and hostname text
 * fields, packed only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class VLScustomData32 extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
    public final Signed32		structSz				= new Signed32();
    public final UTF8String		username				= new UTF8String(32);
    public final UTF8String		hostname				= new UTF8String(32);

	/**
	 * When packed, size() is 4 + 32 + 32 = 68 bytes.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}

	public VLScustomData32() {
		super();
		setSize(size());
	    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
    
}
