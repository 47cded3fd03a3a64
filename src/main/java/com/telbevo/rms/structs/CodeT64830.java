/*
 * Lays a fixed-size record over a byte buffer: 32-bit and 64-bit integers, fixed-capacity UTF-8
 * strings and arrays of these, each a public final member created by its own initializer. The
 * constructor either sizes the record from those members and attaches a buffer of that size at
 * offset 0, or leaves storage to the caller. It matches CodeT64823 except that site_lic_info
 * passes 65 rather than 41. Unlike the other two classes, this one is not declared final, so it
 * can be subclassed.
 */
package com.telbevo.rms.structs;

/**
 * Not final, unlike CodeT64 and CodeT64823.
 */
public class CodeT64830 extends BaseStruct64 {

    public final Signed32 code_type = new Signed32();
    public final Signed32 additive = new Signed32();
    public final Signed32 client_server_lock_mode = new Signed32();
    public final Signed32 holding_crit = new Signed32();
    public final Signed32 sharing_crit = new Signed32();
    /**
     * array() receives a new array of the written length and its result is kept, so the eleven
     * here sets the entry count.
     */
    public final Signed32[] server_locking_crit1 = array(new Signed32[11]);
    public final Signed32[] server_locking_crit2 = array(new Signed32[11]);
    public final Signed32[] client_locking_crit = array(new Signed32[7]);
    public final Signed32 standalone_flag = new Signed32();
    public final Signed32 out_lic_type = new Signed32();
    public final Signed32 clock_tamper_flag = new Signed32();
    /**
     * feature_name and feature_version each take capacity argument 513.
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
     * Eleven UTF8String entries, with 17 passed as each one's length, the same shape as
     * server_lock_info2.
     */
    public final UTF8String[] server_lock_info1 = array(new UTF8String[11], 17);
    public final UTF8String[] server_lock_info2 = array(new UTF8String[11], 17);
    public final Signed32 num_nl_clients = new Signed32();
    public final UTF8String[] nl_client_lock_info = array(new UTF8String[7], 17);
    /**
     * At 63 Unsigned32 entries, num_keys is the largest array in the record.
     */
    public final Unsigned32[] num_keys = array(new Unsigned32[63]);
    public final Unsigned32 soft_limit = new Unsigned32();
    public final Unsigned32[] keys_per_node = array(new Unsigned32[7]);
    public final Signed32 num_subnets = new Signed32();
    /**
     * Seven strings of length 65, as in CodeT64, where CodeT64823 passes 41.
     */
    public final UTF8String[] site_lic_info = array(new UTF8String[7], 65);
    public final Unsigned32 share_limit = new Unsigned32();
    public final Signed32 key_life_units = new Signed32();
    /**
     * key_lifetime is a Signed64, like key_holdtime, conversion_time, commuter_max_checkout_days,
     * meter_value and capacity; the other integer fields are 32-bit.
     */
    public final Signed64 key_lifetime = new Signed64();
    public final Signed32 key_hold_units = new Signed32();
    public final Signed64 key_holdtime = new Signed64();
    public final Signed32 num_secrets = new Signed32();
    public final UTF8String[] secrets = array(new UTF8String[7], 17);
    /**
     * vendor_info takes capacity 512, the same as in CodeT64823 but not CodeT64, which passes
     * 2117.
     */
    public final UTF8String vendor_info = new UTF8String(512);

    public final Signed32 licType = new Signed32();

    public final Signed32 trialDaysCount = new Signed32();
    public final Signed32 use_auth_code = new Signed32();
    public final Signed32 numeric_type = new Signed32();
    public final Signed64 conversion_time = new Signed64();
    public final Signed32 isRedundant = new Signed32();
    public final Signed32 majority_rule = new Signed32();
    public final Signed32 isCommuter = new Signed32();
    public final Signed64 commuter_max_checkout_days = new Signed64();
    public final Signed32 log_encrypt_level = new Signed32();
    public final Signed32 elan_key_flag = new Signed32();
    public final Signed32 vendor_code = new Signed32();
    public final Signed32 version_num = new Signed32();
    public final Signed32 licensing_crit = new Signed32();
    public final Signed64 meter_value = new Signed64();
    public final Signed32 num_features = new Signed32();
    public final Signed32 key_type = new Signed32();
    public final Signed32 capacity_flag = new Signed32();
    public final Signed32 capacity_units = new Signed32();
    public final Signed64 capacity = new Signed64();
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
     * plain_vendor_info closes the record; there is no vm_detection or structSz after it.
     */
    public final UTF8String plain_vendor_info = new UTF8String(512);

    /**
     * When allocate is false the body is skipped, and the caller must attach storage before the
     * members are used.
     */
    public CodeT64830(boolean allocate) {
        if (allocate) {
            // back the struct with a native buffer of its own size
            setSize(size());
            // The attached buffer covers exactly size() bytes from offset 0 of the pointer, placed
            // at position 0 of the record.
            setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
        }
    }
}
