/*
 * Lays out one large fixed record over a byte buffer with Javolution: signed 64-bit numbers mixed
 * with fixed-width UTF-8 strings, in declaration order. The order, type and width of each member
 * set every byte offset, so inserting, removing or resizing one shifts everything after it.
 * Whether padding appears depends on the operating system found at construction. The constructor
 * sizes the struct from all declared members and binds its buffer, and after that each member
 * reads and writes that memory directly.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLSLicenseInfo extends BaseStruct {

    /**
     * Must be initialized before the first member. Instance initializers run in textual order, and
     * the library asks isPacked() while each member is being laid out.
     */
    boolean iswindow = Platform.isWindows();

    public final Struct.Signed64                     structSz   =  new Struct.Signed64();
    public final Struct.UTF8String            feature_name  =  new Struct.UTF8String(65);
    public final Struct.UTF8String                  version  =  new Struct.UTF8String(65);
    /**
     * The two strings end at byte 137. On Windows this starts at 138; elsewhere 8-byte alignment
     * moves it to 144.
     */
    public final Struct.Signed64                    lic_type   =  new Struct.Signed64();
    public final Struct.Signed64               trial_days_count=  new Struct.Signed64();
    public final Struct.Signed64                  birth_day  =  new Struct.Signed64();
    public final Struct.Signed64                  death_day  =  new Struct.Signed64();
    public final Struct.Signed64                 num_licenses  =  new Struct.Signed64();
    public final Struct.Signed64                is_node_locked  =  new Struct.Signed64();
    public final Struct.Signed64                concurrency =new Struct.Signed64();
    public final Struct.Signed64                sharing_crit  =  new Struct.Signed64();
    public final Struct.Signed64                locking_crit  =  new Struct.Signed64();
    public final Struct.Signed64               holding_crit  =  new Struct.Signed64();
    public final Struct.Signed64                 num_subnets  =  new Struct.Signed64();
    public final Struct.UTF8String       site_license_info  =  new Struct.UTF8String(151);
    /**
     * The eleven 64-bit members from lic_type onward and the 151-byte string come before this one.
     * Packed, the string ends at 376 and this starts at 377; aligned, the string ends at 382 and
     * this moves to 384.
     */
    public final Struct.Signed64                     hold_time  =  new Struct.Signed64();
    public final Struct.Signed64                   meter_value  =  new Struct.Signed64();
    /**
     * get() reads up to the first zero byte or the full 2001 bytes. set() writes shorter text
     * followed by a zero and truncates longer text to the field width.
     */
    public final Struct.UTF8String                    vendor_info  =  new Struct.UTF8String(2001);
    public final Struct.UTF8String                 cl_lock_info  =  new Struct.UTF8String(201);
    public final Struct.Signed64               key_life_time  = new   Struct.Signed64();
    public final Struct.Signed64                  sharing_limit  =  new Struct.Signed64();
    public final Struct.Signed64                soft_num_licenses  =  new Struct.Signed64();
    public final Struct.Signed64                is_standalone  = new   Struct.Signed64();
    public final Struct.Signed64          check_time_tamper  = new   Struct.Signed64();
    public final Struct.Signed64                 is_additive  = new   Struct.Signed64();
    public final Struct.Signed64                 num_servers =  new Struct.Signed64();
    public final Struct.Signed64                 isRedundant = new Struct.Signed64();
    public final Struct.Signed64                majority_rule=  new Struct.Signed64();
    public final Struct.Signed64                log_encrypt_level=new Struct.Signed64();
    public final Struct.Signed64                elan_key_flag = new Struct.Signed64();
    public final Struct.Signed64               conversion_time=new Struct.Signed64();
    public final Struct.UTF8String           server_locking_info  =  new Struct.UTF8String(251);

    /* Capacity related Parameter */
    public final Struct.Signed64                capacity_flag=new Struct.Signed64();
    public final Struct.Signed64                capacity=  new Struct.Signed64();

    /* CheckIn/Checkout Code Parameters */
    public final Struct.Signed64                isCommuter=    new Struct.Signed64();
    public final Struct.Signed64    commuter_max_checkout_days=    new Struct.Signed64();

    /* Grace Period parameters */
    public final Struct.Signed64            grace_period_flag=    new Struct.Signed64();
    public final Struct.Signed64     grace_period_calendar_days=  new Struct.Signed64();
    public final Struct.Signed64 grace_period_elapsed_hours=    new Struct.Signed64();

    /* OverDraft parameters */
    public final Struct.Signed64                       overdraft_flag= new Struct.Signed64();
    public final Struct.Signed64                       overdraft_hours = new Struct.Signed64();
    public final Struct.Signed64                       overdraft_users=  new Struct.Signed64();

    /* Dynamic locking parameters */
    public final Struct.Signed64           local_request_lockcrit_flag=   new Struct.Signed64();
    public final Struct.Signed64       local_request_lockcrit_required=   new Struct.Signed64();
    public final Struct.Signed64         local_request_lockcrit_float=    new Struct.Signed64();
    public final Struct.Signed64        local_request_lockcrit_min_num=   new Struct.Signed64();

    /* Internal protocol version of license file */
    public final Struct.Signed64                license_version=   new Struct.Signed64();
    public final Struct.UTF8String                 plain_vendor_info  =  new Struct.UTF8String(396);

    public final Struct.Signed64               trial_elapsed_hours = new Struct.Signed64();
    public final Struct.Signed64               trial_execution_count=new Struct.Signed64();
    public final Struct.Signed64           trial_calendar_period_left=  new Struct.Signed64();
    public final Struct.Signed64            trial_elapsed_period_left=  new Struct.Signed64();
    public final Struct.Signed64                 trial_executions_left=  new Struct.Signed64();
    public final Struct.Signed64               trial_current_status=new Struct.Signed64();

    /**
     * Like the other string members, a value as long as the width is stored without a terminating
     * zero.
     */
    public final Struct.UTF8String                  license_hash  =  new Struct.UTF8String(18);
    public final Struct.UTF8String               license_storage  =  new Struct.UTF8String(257);

    public final Struct.Signed64                    license_state = new Struct.Signed64();
    public final Struct.Signed64                license_precedence=new Struct.Signed64();
    public final Struct.Signed64                    vm_detection  =  new Struct.Signed64();

    /**
     * Member initializers have already run, so size() accounts for every member and any alignment
     * padding before the buffer is bound.
     */
    public VLSLicenseInfo() {
        setSize(size());
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

    /**
     * True only on Windows, where all members are byte-adjacent. On other systems each 64-bit
     * member after a string may be preceded by up to seven padding bytes.
     */
    @Override
    public boolean isPacked() {
        if(iswindow)
        {   return true;}
        return false;
    }
}
