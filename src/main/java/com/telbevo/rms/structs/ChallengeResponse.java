/*
 * Holds a 32-bit size word then 16 data bytes, and allocates no memory itself.
 */
package com.telbevo.rms.structs;

public final class ChallengeResponse extends BaseStruct {
	public final Unsigned32 ulResponseSize = new Unsigned32();
	public final UTF8String ResponseData = new UTF8String(16);
	
}
