/*
 * Mirrors a native feature-information record as a fixed-layout struct, so a native call can fill
 * it and Java code can read each value in place. Each member is a typed view at a byte offset set
 * by declaration order, so the order and the width of every string and integer must match the
 * native struct exactly. The constructor sizes the struct from those members and binds its buffer
 * once. isPacked chooses between back-to-back and aligned members, according to the platform seen
 * when the object is built.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * Native struct declaration for different uses in RMS
 * @see FeatureInfo 
 */
public class FeatureInfo64830 extends BaseStruct64 {

    
    /**
     * Plain Java boolean, not a struct member, so it takes no bytes in the layout. It sits above
     * every member, so it already holds its value if isPacked is consulted while those members are
     * being created; a field declared lower down would still read false at that point.
     */
    boolean iswindow = Platform.isWindows();
    public final Signed64 structSz = new Signed64();

    /**
     * The feature name
     */
    public final UTF8String feature_name = new UTF8String(64);
    /**
     * The version of the feature
     */
    public final UTF8String version = new UTF8String(64);
    /**
     * The license type
     */
    public final Signed32 lic_type = new Signed32();
    /**
     * The number of trial days
     */
    public final Signed32 trial_days_count = new Signed32();
    /**
     * Date at which the license becomes valid
     */
    public final Signed64 birth_day = new Signed64();
    /**
     * Date at which the license becomes invalid
     */
    public final Signed64 death_day = new Signed64();
    /**
     * Number of licenses 
     */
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
    /**
     * Fixed 150-byte text field. When packed, it spans bytes 208 to 357, since the members before
     * it add up to 8 + 64 + 64 + 2 × 4 + 2 × 8 + 12 × 4 = 208 bytes.
     */
    public final UTF8String site_license_info = new UTF8String(150);
    public final Signed64 hold_time = new Signed64();
    public final Signed32 meter_value = new Signed32();
    public final UTF8String vendor_info = new UTF8String(396);
    public final UTF8String cl_lock_info = new UTF8String(200);
    public final Signed64 key_life_time = new Signed64();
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
    public final Signed64 conversion_time = new Signed64();
    public final Signed64 avg_queue_time = new Signed64();
    public final Signed64 queue_length = new Signed64();
    public final Signed32 tot_lic_reqd = new Signed32();
    public final Signed32 isELMEnabled = new Signed32();
    public final Signed32 commuted_keys = new Signed32();
    public final Signed32 commuter_keys_left = new Signed32();
    public final UTF8String server_locking_info = new UTF8String(250);
    public final Signed32 capacity_flag = new Signed32();
    public final Signed64 capacity = new Signed64();
    public final Signed64 total_resv_capacity = new Signed64();
    public final Signed64 in_use_capacity_from_reserved = new Signed64();
    public final Signed64 in_use_capacity_from_unreserved = new Signed64();
    public final Signed64 commuter_max_checkout_days = new Signed64();
    
    /**
     * The seven grace and overdraft values are Signed64, so each takes 8 bytes of the layout.
     */
    public final Signed64 grace_period_flag = new Signed64();
    public final Signed64 grace_period_calendar_days = new Signed64();
    public final Signed64 grace_period_elapsed_hours = new Signed64();
    public final Signed64 overdraft_flag = new Signed64();
    public final Signed64 overdraft_hours = new Signed64();
    public final Signed64 overdraft_users = new Signed64();
    public final Signed64 overdraft_users_in_use = new Signed64();   


    public final Signed32 local_request_lockcrit_flag = new Signed32();
    public final Signed32 local_request_lockcrit_required = new Signed32();
    public final Signed32 local_request_lockcrit_float = new Signed32();
    public final Signed32 local_request_lockcrit_min_num = new Signed32();
    
    public final Signed32 isGraceLicense = new Signed32();
    public final Signed32 license_version = new Signed32();  

    /**
     * Must stay 396 bytes wide; any other width moves every trial member below it.
     */
    public final UTF8String plain_vendor_info = new UTF8String(396);
     

    //For trial license
    public final Signed32  trial_elapsed_hours = new Signed32();
    public final Signed32  trial_execution_count = new Signed32();
    public final Signed32  trial_calendar_period_left = new Signed32();
    public final Signed32  trial_elapsed_period_left = new Signed32();
    public final Signed32  trial_executions_left = new Signed32();
    public final Signed32  trial_current_status = new Signed32();


    /**
     * setSize takes size(), the total of all members above, and the buffer from toPointer() is
     * bound for that many bytes at offset 0, so every member reads and writes through it. Field
     * initializers run before this body, so the layout is complete when size() is called.
     */
    public FeatureInfo64830() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
    
    /**
     * True only on Windows, where members sit back to back. Elsewhere alignment padding may be
     * inserted: for example, hold_time starts at byte 358 when packed but at 360 if aligned to 8
     * bytes, and every later offset shifts with it.
     */
    @Override
    public boolean isPacked() {
        if(iswindow){
            return true;
        }
        return false;
    }
}
