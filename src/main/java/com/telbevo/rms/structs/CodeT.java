/*
 * Holds a large native record of licence code attributes made of 64-bit integers, fixed-size
 * strings and arrays of both. Without an isPacked override it uses javolution's natural alignment
 * on every platform, unlike the client records. Native memory is allocated only when the
 * constructor is asked to. Otherwise the caller must bind a byte buffer before any field is read
 * or written.
 */
package com.telbevo.rms.structs;

public final class CodeT extends BaseStruct{
	public final Signed64 code_type = new Signed64(); 
	public final Signed64 additive = new Signed64();
	public final Signed64 client_server_lock_mode = new Signed64();
	public final Signed64 holding_crit = new Signed64();
	public final Signed64 sharing_crit = new Signed64();
	/**
	 * array(...) fills the array with members laid out back to back: 11 longs take 88 bytes, and
	 * these three arrays together span offsets 40 to 271.
	 */
	public final Signed64[] server_locking_crit1 = array(new Signed64[11]);
	public final Signed64[] server_locking_crit2 = array(new Signed64[11]);
	public final Signed64[] client_locking_crit = array(new Signed64[7]);
	public final Signed64 standalone_flag = new Signed64();
	public final Signed64 out_lic_type = new Signed64();
	public final Signed64 clock_tamper_flag = new Signed64();
	/**
	 * 513 is odd, so padding follows: the two strings occupy offsets 296 to 1321, and birth_day
	 * moves from 1322 up to the next 8-byte boundary at 1328.
	 */
	public final UTF8String feature_name = new UTF8String(513);
	public final UTF8String feature_version = new UTF8String(513);
	public final Signed64 birth_day = new Signed64();
	public final Signed64 birth_month = new Signed64();
	public final Signed64 birth_year = new Signed64();
	public final Signed64 death_day = new Signed64();
	public final Signed64 death_month = new Signed64();
	public final Signed64 death_year = new Signed64();
	public final Signed64 num_servers = new Signed64();
	/**
	 * Eleven strings of 17 bytes each make 187 bytes. Strings need no alignment, so the two arrays
	 * sit back to back and only num_nl_clients is padded up to an 8-byte boundary.
	 */
	public final UTF8String[] server_lock_info1 = array(new UTF8String[11],17) ;
	public final UTF8String[] server_lock_info2 = array(new UTF8String[11],17);
	public final Signed64 num_nl_clients = new Signed64();
	public final UTF8String[] nl_client_lock_info = array(new UTF8String[7],17);
	public final Signed64[] num_keys = array(new Signed64[63]);
	public final Signed64 soft_limit = new Signed64();
	public final Signed64[] keys_per_node = array(new Signed64[7]);
	public final Signed64 num_subnets = new Signed64();
	public final UTF8String[] site_lic_info = array(new UTF8String[7],65);
	public final Signed64 share_limit = new Signed64();
	public final Signed64 key_life_units = new Signed64();
	public final Signed64 key_lifetime = new Signed64();
	public final Signed64 key_hold_units = new Signed64();
	public final Signed64 key_holdtime = new Signed64();
	public final Signed64 num_secrets  = new Signed64();
	public final UTF8String[] secrets = array(new UTF8String[7],17);
	/**
	 * 2117 is odd, so licType after it is likewise padded up to an 8-byte boundary.
	 */
	public final UTF8String vendor_info = new UTF8String(2117);
	public final Signed64 licType = new Signed64();
	public final Signed64 trialDaysCount = new Signed64();
	public final Signed64 use_auth_code = new Signed64();
	public final Signed64 numeric_type = new Signed64();
	public final Signed64 conversion_time = new Signed64();
	public final Signed64 isRedundant = new Signed64();
	public final Signed64 majority_rule = new Signed64();
	public final Signed64 isCommuter   = new Signed64();
	public final Signed64 commuter_max_checkout_days   = new Signed64();
	public final Signed64 log_encrypt_level = new Signed64();
	public final Signed64 elan_key_flag = new Signed64();
	public final Signed64 vendor_code = new Signed64();
	public final Signed64 version_num = new Signed64();
	public final Signed64 licensing_crit = new Signed64();
	public final Signed64 meter_value = new Signed64();
	public final Signed64 num_features = new Signed64();
	public final Signed64 key_type = new Signed64();
	public final Signed64 capacity_flag = new Signed64();
	public final Signed64 capacity_units = new Signed64();
	public final Signed64 capacity = new Signed64();
	public final Signed64 grace_period_flag = new Signed64();
	public final Signed64 grace_period_calendar_days = new Signed64();
	public final Signed64 grace_period_elapsed_hours = new Signed64();
	public final Signed64 overdraft_flag= new Signed64();
	public final Signed64 overdraft_hours= new Signed64();
	public final Signed64 overdraft_users= new Signed64();
	public final Signed64 overdraft_users_isPercent= new Signed64();
	public final Signed64 local_request_lockcrit_flag= new Signed64();
	public final Signed64 local_request_lockcrit_required= new Signed64();
	public final Signed64 local_request_lockcrit_float= new Signed64();
	public final Signed64 local_request_lockcrit_min_num= new Signed64();
	public final Signed64 trial_elapsed_hours= new Signed64();
	public final Signed64 trial_execution_count= new Signed64();
	public final UTF8String plain_vendor_info= new UTF8String(512);
	public final Signed64 vm_detection= new Signed64();
	public final Signed64 structSz = new Signed64();
	
	/**
	 * With allocate false no memory or buffer is attached: toPointer stays Pointer.NULL and clear
	 * cannot be used. The caller must call setByteBuffer, for example over another struct's memory
	 * as Challenge.toChallengeResponse does, before touching fields.
	 */
	public CodeT(boolean allocate) {
		if(allocate) {
			setSize(size());
		    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
		}
	}
	
}
