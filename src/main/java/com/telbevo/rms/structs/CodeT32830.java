/*
 * Declares the CodeT32830 variant of the licensing-code record. It matches CodeT32823 member for
 * member except that site_lic_info entries hold 65, the same as in CodeT32. Both vendor_info
 * strings have a capacity of 512, and there are no vm_detection or structSz members. Unlike the
 * other two variants, the class is not final, so a subclass could extend it. The constructor
 * follows the same allocate-then-attach sequence as its siblings.
 */
package com.telbevo.rms.structs;

import java.nio.ByteBuffer;

/**
 * This is the only variant not declared final.
 */
public class CodeT32830 extends BaseStruct {

	public final Signed32 code_type = new Signed32();
	public final Signed32 additive = new Signed32();
	public final Signed32 client_server_lock_mode = new Signed32();
	public final Signed32 holding_crit = new Signed32();
	public final Signed32 sharing_crit = new Signed32();
	/**
	 * Holds 11, 11 and 7 integer slots, the same counts as in the other variants. Changing any
	 * count shifts every member after it.
	 */
	public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
	public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
	public final Signed32[] client_locking_crit = array(new Signed32[7]);
	public final Signed32 standalone_flag = new Signed32();
	public final Signed32 out_lic_type = new Signed32();
	public final Signed32 clock_tamper_flag = new Signed32();
	public final UTF8String feature_name = new UTF8String(513);
	public final UTF8String feature_version = new UTF8String(513);
	public final Signed32 birth_day = new Signed32();
	public final Signed32 birth_month = new Signed32();
	public final Signed32 birth_year = new Signed32();
	public final Signed32 death_day = new Signed32();
	public final Signed32 death_month = new Signed32();
	public final Signed32 death_year = new Signed32();
	public final Signed32 num_servers = new Signed32();
	/**
	 * This line creates 11 strings of capacity 17. The layout matches the string arrays of both
	 * sibling classes.
	 */
	public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
	public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
	public final Signed32 num_nl_clients = new Signed32();
	public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
	public final Unsigned32[] num_keys = array(new Unsigned32[63]);
	public final Unsigned32 soft_limit = new Unsigned32();
	public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
	public final Signed32 num_subnets = new Signed32();
	/**
	 * Each entry holds 65, as in CodeT32 but unlike the 41 used by CodeT32823. The record size
	 * therefore sits between the other two variants.
	 */
	public final UTF8String site_lic_info[] = array(new UTF8String[7], 65);
	public final Unsigned32 share_limit = new Unsigned32();
	public final Signed32 key_life_units = new Signed32();
	public final Unsigned32 key_lifetime = new Unsigned32();
	public final Signed32 key_hold_units = new Signed32();
	public final Unsigned32 key_holdtime = new Unsigned32();
	public final Signed32 num_secrets = new Signed32();
	public final UTF8String secrets[] = array(new UTF8String[7], 17);
	/**
	 * vendor_info is 512 here, the same as in CodeT32823 rather than the 2117 in CodeT32.
	 */
	public final UTF8String vendor_info = new UTF8String(512);
	public final Signed32 licType = new Signed32();
	public final Signed32 trialDaysCount = new Signed32();
	public final Signed32 use_auth_code = new Signed32();
	public final Signed32 numeric_type = new Signed32();
	public final Signed32 conversion_time = new Signed32();
	public final Signed32 isRedundant = new Signed32();
	public final Signed32 majority_rule = new Signed32();
	public final Signed32 isCommuter = new Signed32();
	public final Signed32 commuter_max_checkout_days = new Signed32();
	public final Signed32 log_encrypt_level = new Signed32();
	public final Signed32 elan_key_flag = new Signed32();
	public final Signed32 vendor_code = new Signed32();
	public final Signed32 version_num = new Signed32();
	public final Signed32 licensing_crit = new Signed32();
	public final Unsigned32 meter_value = new Unsigned32();
	public final Signed32 num_features = new Signed32();
	public final Signed32 key_type = new Signed32();
	public final Signed32 capacity_flag = new Signed32();
	public final Signed32 capacity_units = new Signed32();
	public final Unsigned32 capacity = new Unsigned32();
	public final Signed32 grace_period_flag = new Signed32();
	public final Signed32 grace_period_calendar_days = new Signed32();
	public final Signed32 grace_period_elapsed_hours = new Signed32();
	public final Signed32 overdraft_flag = new Signed32();
	public final Signed32 overdraft_hours = new Signed32();
	public final Signed32 overdraft_users = new Signed32();
	public final Signed32 overdraft_users_isPercent = new Signed32();
	public final Signed32 local_request_lockcrit_flag = new Signed32();
	public final Signed32 local_request_lockcrit_required = new Signed32();
	public final Signed32 local_request_lockcrit_float = new Signed32();
	public final Signed32 local_request_lockcrit_min_num = new Signed32();
	public final Signed32 trial_elapsed_hours = new Signed32();
	public final Signed32 trial_execution_count = new Signed32();
	/**
	 * plain_vendor_info is the last member and has a capacity of 512. It is larger than CodeT32's
	 * computed 396.
	 */
	public final UTF8String plain_vendor_info = new UTF8String(512);

	/**
	 * If allocateBuffer is false, no buffer is attached by this constructor.
	 */
	public CodeT32830(boolean allocateBuffer) {
		if (allocateBuffer){
			// The size is set first, and then a byte view of size() bytes from offset 0 is
			// obtained and attached at offset 0. This lets the record cover its own buffer
			// exactly.
			setSize(this.size());
			ByteBuffer buf = toPointer().getByteBuffer(0, size());
			setByteBuffer(buf, 0);
		}
	}


}
