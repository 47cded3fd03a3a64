/*
 * Declares a fixed-layout binary record for a licensing code, built from 32-bit signed and
 * unsigned integers, bounded UTF-8 string slots and fixed-length arrays of both. Java runs field
 * initializers in textual order, so the declaration order below is the order in which the members
 * are created. CodeT32 is the largest of three near-identical variants: it has the widest
 * vendor_info, a computed plain_vendor_info width, and two extra trailing integers. Its
 * constructor can optionally give the record a byte buffer sized to the whole layout.
 */
package com.telbevo.rms.structs;

import java.nio.ByteBuffer;

/**
 * Final class, so no subclass can add members after the trailing structSz field.
 */
public final class CodeT32 extends BaseStruct {

	public final Signed32 code_type = new Signed32();
	public final Signed32 additive = new Signed32();
	public final Signed32 client_server_lock_mode = new Signed32();
	public final Signed32 holding_crit = new Signed32();
	public final Signed32 sharing_crit = new Signed32();
	/**
	 * There are two server criteria arrays of 11 integers each and one client array of 7. These
	 * lengths are part of the record's shape, so changing any count moves every member declared
	 * after it.
	 */
	public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
	public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
	public final Signed32[] client_locking_crit = array(new Signed32[7]);
	public final Signed32 standalone_flag = new Signed32();
	public final Signed32 out_lic_type = new Signed32();
	public final Signed32 clock_tamper_flag = new Signed32();
	/**
	 * The number passed to UTF8String is the fixed capacity of the string slot, here 513. It is
	 * the same for feature_name and feature_version in all three variants.
	 */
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
	 * The second argument to array() gives the capacity of every string in the array. Here that is
	 * 11 slots of 17 each, matching the 11-entry server_locking_crit arrays above.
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
	 * Each of the 7 entries has capacity 65, as in CodeT32830. CodeT32823 uses 41 for this field,
	 * so its later members sit at different positions.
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
	 * vendor_info has a capacity of 2117, against 512 in the other two variants. This is the main
	 * size difference between them.
	 */
	public final UTF8String vendor_info = new UTF8String(2117);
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
	 * The capacity works out to 129*3 + 8 + 1 = 387 + 9 = 396, smaller than the 512 used for
	 * plain_vendor_info in the other variants.
	 */
	public final UTF8String plain_vendor_info = new UTF8String(129*3+8+1);
	/**
	 * vm_detection and structSz appear only in this variant and come after every shared member.
	 * This keeps the members the three classes have in common in the same relative order.
	 */
	public final Signed32 vm_detection = new Signed32();
	public final Signed32 structSz = new Signed32();

	/**
	 * With allocateBuffer false, nothing is allocated here and the instance gets no backing buffer
	 * from this constructor.
	 */
	public CodeT32(boolean allocateBuffer) {
		if (allocateBuffer) {
			// The size is recorded before toPointer() is called. The byte view taken next spans
			// exactly size() bytes from offset 0 and is attached at offset 0, so the record covers
			// the whole buffer.
			setSize(this.size());
			ByteBuffer buf = toPointer().getByteBuffer(0, size());
			setByteBuffer(buf, 0);
		}
	}
}
