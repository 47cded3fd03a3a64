/*
 * Holds the same client fields as ClientInfo with 4-byte integers, kept in zeroed native memory
 * allocated on construction and packed only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class ClientInfo32 extends BaseStruct {
	/**
	 * Not a struct member; declared first so isPacked already sees the platform while the members
	 * below are laid out.
	 */
	boolean iswindow = Platform.isWindows(); 
	public final UTF8String user_name = new UTF8String(64);
	/**
	 * The id and the capacity counts are unsigned here, while the other counters are signed 32-bit
	 * values.
	 */
	public final Unsigned32 host_id = new Unsigned32();
	public final UTF8String group = new UTF8String(64);
    public final Signed32 start_time = new Signed32();
    public final Signed32 hold_time = new Signed32();
    public final Signed32 end_time = new Signed32();
    public final Signed32 key_id = new Signed32();
    public final UTF8String host_name = new UTF8String(64);
    public final UTF8String x_display_name = new UTF8String(64);
    public final UTF8String shared_id_name = new UTF8String(64);
    public final Signed32  num_units = new Signed32();
    public final Signed32 q_wait_time = new Signed32();
    public final Signed32 is_holding = new Signed32();
    public final Signed32 is_sharing = new Signed32();
    public final Signed32 is_commuted = new Signed32();
    public final Signed32 structSz = new Signed32();
    public final Unsigned32 team_capacity = new Unsigned32();
    public final Unsigned32 total_resv_team_capacity  = new Unsigned32();
    public final Unsigned32 reserved_team_capacity_in_use = new Unsigned32();
    public final Unsigned32 unreserved_team_capacity_in_use = new Unsigned32();
    public final Unsigned32 user_capacity_from_reserved  = new Unsigned32();
    public final Unsigned32 user_capacity_from_unreserved  = new Unsigned32();
    public final Signed32 total_team_tokens_resv  = new Signed32();
    public final Signed32 reserved_team_tokens_in_use  = new Signed32();
    public final Signed32 unreserved_team_tokens_in_use  = new Signed32();
    
	public ClientInfo32() {
		// Every member is 4 bytes or a 64-byte string, so no padding arises: group starts at 68,
		// num_units at 340, and size() is 400 whether packed or not.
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
