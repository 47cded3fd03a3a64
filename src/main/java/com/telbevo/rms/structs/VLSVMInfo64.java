/*
 * The BaseStruct64 form of the 8-byte structSz and 4-byte isVirtualMachine pair, packed only on
 * Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class VLSVMInfo64 extends BaseStruct64 {
	
	boolean iswindow = Platform.isWindows();

	public final Signed64		structSz			= new Signed64();
    public final Signed32		isVirtualMachine	= new Signed32();

	/**
	 * When packed, the layout is 8 + 4 = 12 bytes.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}

	public VLSVMInfo64() {
		super();
		setSize(size());
	    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
	
}
