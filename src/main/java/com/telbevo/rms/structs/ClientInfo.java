/*
 * Holds a client record with 64-bit integers and 64-byte strings, kept in zeroed native memory
 * allocated on construction and packed without padding only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class ClientInfo extends BaseStruct {
	/**
	 * A plain Java field, not a struct member, so it takes no bytes; it is declared before the
	 * members so isPacked already sees it while javolution lays them out.
	 */
	boolean iswindow = Platform.isWindows(); 
	public final UTF8String user_name = new UTF8String(64);
	public final Signed64 host_id = new Signed64();
	public final UTF8String group = new UTF8String(64);
    public final Signed64 start_time = new Signed64();
    public final Signed64 hold_time = new Signed64();
    public final Signed64 end_time = new Signed64();
    public final Signed64 key_id = new Signed64();
    public final UTF8String host_name = new UTF8String(64);
    public final UTF8String x_display_name = new UTF8String(64);
    public final UTF8String shared_id_name = new UTF8String(64);
    public final Signed64  num_units = new Signed64();
    public final Signed64 q_wait_time = new Signed64();
    public final Signed64 is_holding = new Signed64();
    public final Signed64 is_sharing = new Signed64();
    public final Signed64 is_commuted = new Signed64();
    public final Signed64 structSz = new Signed64();
    public final Signed64 team_capacity = new Signed64();
    public final Signed64 total_resv_team_capacity  = new Signed64();
    public final Signed64 reserved_team_capacity_in_use = new Signed64();
    public final Signed64 unreserved_team_capacity_in_use = new Signed64();
    public final Signed64 user_capacity_from_reserved  = new Signed64();
    public final Signed64 user_capacity_from_unreserved  = new Signed64();
    public final Signed64 total_team_tokens_resv  = new Signed64();
    public final Signed64 reserved_team_tokens_in_use  = new Signed64();
    public final Signed64 unreserved_team_tokens_in_use  = new Signed64();
    
	public ClientInfo() {
		// size() is fixed once all member fields are initialized: user_name fills bytes 0-63 and
		// host_id starts at 64. Every member lands on an 8-byte boundary, so the total is 480
		// bytes whether packed or not.
		setSize(size());
		setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
	}
	@Override
    public boolean isPacked() {
			if(iswindow)
			       return true;
			   else
			     return false;
	}
}
