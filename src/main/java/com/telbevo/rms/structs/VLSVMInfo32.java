/*
 * Maps native memory as a 4-byte structSz followed by a 4-byte isVirtualMachine, packed only on
 * Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class VLSVMInfo32 extends BaseStruct {

	boolean iswindow = Platform.isWindows();

	public final Signed32		structSz			= new Signed32();
    public final Signed32		isVirtualMachine			= new Signed32();

	/**
	 * Both members sit at 4-byte offsets 0 and 4, so the layout is 8 bytes.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}

	public VLSVMInfo32() {
		super();
		setSize(size());
	    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}

	
}
