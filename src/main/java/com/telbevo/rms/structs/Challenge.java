/*
 * Holds three 32-bit words followed by 30 data bytes, in zeroed native memory allocated on
 * construction.
 */
package com.telbevo.rms.structs;

import java.nio.ByteBuffer;

public final class Challenge extends BaseStruct {
	public final Unsigned32 ulReserved = new Unsigned32();
	public final Unsigned32 ulChallengedSecret = new Unsigned32();
	public final Unsigned32 ulChallengeSize = new Unsigned32();
	public final UTF8String ChallengeData = new UTF8String(30);

	public Challenge() {
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
	
	public ChallengeResponse toChallengeResponse() {
		ChallengeResponse response = new ChallengeResponse();
	    // The response reads the first response.size() bytes of this challenge's memory (4 + 16 =
	    // 20), so writes through either struct show in the other.
	    final ByteBuffer buffer = this.toPointer().getByteBuffer(0, response.size());
	    response.setByteBuffer(buffer, 0);
	    return response;
	}
}
