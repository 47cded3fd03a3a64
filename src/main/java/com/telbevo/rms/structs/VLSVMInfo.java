/*
 * Maps native memory as an 8-byte structSz followed by a 4-byte isVirtualMachine, packed only on
 * Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class VLSVMInfo extends BaseStruct {

	boolean iswindow = Platform.isWindows();
	
    public final Signed64		structSz			= new Signed64();
    public final Signed32		isVirtualMachine			= new Signed32();

	/**
	 * When packed, size() is 8 + 4 = 12 bytes.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}

	public VLSVMInfo() {
		super();
		setSize(size());
	    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}

	
    
}
