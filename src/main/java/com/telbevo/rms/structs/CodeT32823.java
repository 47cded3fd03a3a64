/*
 * Declares the CodeT32823 variant of the licensing-code record, with the same members in the same
 * order as CodeT32 up to plain_vendor_info. It differs in three ways: site_lic_info entries hold
 * 41 instead of 65, vendor_info and plain_vendor_info each have a capacity of 512, and it has no
 * vm_detection or structSz at the end. Because site_lic_info sits in the middle of the record,
 * every member after it is at a different position than in the other variants. The constructor
 * works the same way as in the other two classes.
 */
package com.telbevo.rms.structs;

import java.nio.ByteBuffer;

/**
 * Final class; its last member is plain_vendor_info.
 */
public final class CodeT32823 extends BaseStruct {

	public final Signed32 code_type = new Signed32();
	public final Signed32 additive = new Signed32();
	public final Signed32 client_server_lock_mode = new Signed32();
	public final Signed32 holding_crit = new Signed32();
	public final Signed32 sharing_crit = new Signed32();
	/**
	 * There are 11, 11 and 7 integer slots for the server and client criteria. The two 11-slot
	 * arrays are paired with the two 11-string server_lock_info arrays further down.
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
	 * Each array() call here creates 11 string slots of capacity 17. The nl_client_lock_info array
	 * below follows the same pattern with 7 slots.
	 */
	public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
	public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
	public final Signed32 num_nl_clients = new Signed32();
	public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
	/**
	 * num_keys is a 63-entry unsigned array. Its length is fixed, so every member after it depends
	 * on this count staying the same.
	 */
	public final Unsigned32[] num_keys = array(new Unsigned32[63]);
	public final Unsigned32 soft_limit = new Unsigned32();
	public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
	public final Signed32 num_subnets = new Signed32();
	/**
	 * The per-entry capacity of 41 is the one width that sets this variant apart from CodeT32830.
	 * A 7-entry array with a different capacity changes the offset of every later member.
	 */
	public final UTF8String site_lic_info[] = array(new UTF8String[7], 41);
	public final Unsigned32 share_limit = new Unsigned32();
	public final Signed32 key_life_units = new Signed32();
	public final Unsigned32 key_lifetime = new Unsigned32();
	public final Signed32 key_hold_units = new Signed32();
	public final Unsigned32 key_holdtime = new Unsigned32();
	public final Signed32 num_secrets = new Signed32();
	public final UTF8String secrets[] = array(new UTF8String[7], 17);
	/**
	 * vendor_info has a capacity of 512, which is far smaller than the 2117 in CodeT32.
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
	 * This 512-capacity string is the final member. There are no vm_detection or structSz fields
	 * after it, unlike CodeT32.
	 */
	public final UTF8String plain_vendor_info = new UTF8String(512);


	/**
	 * Passing true gives the record its own buffer covering its computed size. Passing false
	 * leaves the instance without a buffer from this constructor.
	 */
	public CodeT32823(boolean allocateBuffer) {
		if (allocateBuffer){
			// setSize is called before toPointer(). The byte view is then taken over exactly
			// size() bytes starting at offset 0.
			setSize(this.size());
			ByteBuffer buf = toPointer().getByteBuffer(0, size());
			setByteBuffer(buf, 0);
		}
	}
}
