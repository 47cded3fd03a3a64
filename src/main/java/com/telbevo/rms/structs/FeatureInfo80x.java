/*
 * Mirrors a native feature-information record in which every integer member is 32 bits wide, so a
 * native call can fill it and Java code can read each value in place. Members are typed views
 * whose offsets follow declaration order, so their order and widths must match the native struct.
 * The constructor sizes the struct and binds its buffer. Packing is left to the base class,
 * because isPacked is not overridden.
 */
package com.telbevo.rms.structs;

/**
 * Native struct declaration for different uses in RMS
 *
 */
public final  class FeatureInfo80x extends BaseStruct{

  
    /**
     * structSz is the first member, at offset 0, and is 4 bytes wide here.
     */
    public final Signed32 structSz = new Signed32();
    public final UTF8String feature_name = new UTF8String(64);
    public final UTF8String version = new UTF8String(64);
    public final Signed32 lic_type = new Signed32();
    public final Signed32 trial_days_count = new Signed32();
    /**
     * Both dates are Signed32 and take 4 bytes each.
     */
    public final Signed32 birth_day = new Signed32();
    public final Signed32 death_day = new Signed32();
    public final Signed32 num_licenses = new Signed32();
    public final Signed32 total_resv= new Signed32();
    public final Signed32 lic_from_resv = new Signed32();
    public final Signed32 qlic_from_resv = new Signed32();
    public final Signed32 lic_from_free_pool = new Signed32();
    public final Signed32 qlic_from_free_pool = new Signed32();
    public final Signed32 is_node_locked = new Signed32();
    public final Signed32 concurrency = new Signed32();
    public final Signed32 sharing_crit = new Signed32();
    public final Signed32 locking_crit = new Signed32();
    public final Signed32 holding_crit = new Signed32();
    public final Signed32 num_subnets = new Signed32();
    public final UTF8String site_license_info = new UTF8String(150);
    public final Signed32 hold_time = new Signed32();
    public final Signed32 meter_value = new Signed32();
    /**
     * At 2001 bytes, vendor_info is the widest member; changing it moves cl_lock_info and every
     * member after it.
     */
    public final UTF8String vendor_info = new UTF8String(2001);
    public final UTF8String cl_lock_info = new UTF8String(200);
    public final Signed32 key_life_time = new Signed32();
    public final Signed32 sharing_limit = new Signed32();
    public final Signed32 soft_num_licenses = new Signed32();
    public final Signed32 is_standalone = new Signed32();
    public final Signed32 check_time_tamper = new Signed32();
    public final Signed32 is_additive = new Signed32();
    public final Signed32 isRedundant = new Signed32();
    public final Signed32 majority_rule = new Signed32();
    public final Signed32 num_servers = new Signed32();
    public final Signed32 isCommuter = new Signed32();
    public final Signed32 log_encrypt_level = new Signed32();
    public final Signed32 elan_key_flag = new Signed32();
    public final Signed32 conversion_time = new Signed32();
    public final Signed32 avg_queue_time = new Signed32();
    public final Signed32 queue_length = new Signed32();
    public final Signed32 tot_lic_reqd = new Signed32();
    public final Signed32 isELMEnabled = new Signed32();
    public final Signed32 commuted_keys = new Signed32();
    public final Signed32 commuter_keys_left = new Signed32();
    public final UTF8String server_locking_info = new UTF8String(250);
    public final Signed32 capacity_flag = new Signed32();
    /**
     * The four capacity members are Unsigned32, so values from 2^31 up to 2^32 - 1 read as
     * positive numbers rather than negative ones.
     */
    public final Unsigned32 capacity = new Unsigned32();
    public final Unsigned32 total_resv_capacity = new Unsigned32();
    public final Unsigned32 in_use_capacity_from_reserved = new Unsigned32();
    public final Unsigned32 in_use_capacity_from_unreserved = new Unsigned32();
    public final Signed32 commuter_max_checkout_days = new Signed32();
    
    public final Signed32 grace_period_flag = new Signed32();
    public final Signed32 grace_period_calendar_days = new Signed32();
    public final Signed32 grace_period_elapsed_hours = new Signed32();
    public final Signed32 overdraft_flag = new Signed32();
    public final Signed32 overdraft_hours = new Signed32();
    public final Signed32 overdraft_users = new Signed32();
    public final Signed32 overdraft_users_in_use = new Signed32();   


    public final Signed32 local_request_lockcrit_flag = new Signed32();
    public final Signed32 local_request_lockcrit_required = new Signed32();
    public final Signed32 local_request_lockcrit_float = new Signed32();
    public final Signed32 local_request_lockcrit_min_num = new Signed32();
    public final Signed32 isGraceLicense = new Signed32();
    public final Signed32 license_version = new Signed32();

    /**
     * Sizes the struct to what its members add up to, then binds the buffer from toPointer() at
     * offset 0 for that length. Field initializers have already run, so size() sees every member.
     */
    public FeatureInfo80x() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }

   
}
