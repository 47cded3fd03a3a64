/*
 * Mirrors the members of VLSLicenseInfo with signed 32-bit numbers in place of the 64-bit ones,
 * apart from one unsigned member. Member order and widths set every byte offset, and packing
 * follows the operating system found at construction. Once the constructor binds the buffer,
 * members read and write that memory directly.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class VLSLicenseInfo32 extends BaseStruct {

    /**
     * Must be initialized before the first member. Instance initializers run in textual order, and
     * the library asks isPacked() while each member is being laid out.
     */
    boolean iswindow = Platform.isWindows();


    public final Struct.Signed32                     structSz   =  new Struct.Signed32();
    public final Struct.UTF8String            feature_name  =  new Struct.UTF8String(65);
    public final Struct.UTF8String                  version  =  new Struct.UTF8String(65);
    /**
     * The two strings end at byte 133. On Windows this starts at 134; elsewhere 4-byte alignment
     * moves it to 136.
     */
    public final Struct.Signed32                    lic_type   =  new Struct.Signed32();
    public final Struct.Signed32               trial_days_count=  new Struct.Signed32();
    public final Struct.Signed32                  birth_day  =  new Struct.Signed32();
    public final Struct.Signed32                  death_day  =  new Struct.Signed32();
    public final Struct.Signed32                 num_licenses  =  new Struct.Signed32();
    public final Struct.Signed32                is_node_locked  =  new Struct.Signed32();
    public final Struct.Signed32                concurrency =new Struct.Signed32();
    public final Struct.Signed32                sharing_crit  =  new Struct.Signed32();
    public final Struct.Signed32                locking_crit  =  new Struct.Signed32();
    public final Struct.Signed32               holding_crit  =  new Struct.Signed32();
    public final Struct.Signed32                 num_subnets  =  new Struct.Signed32();
    public final Struct.UTF8String       site_license_info  =  new Struct.UTF8String(151);
    /**
     * Eleven 32-bit members and a 151-byte string come before this one. Packed, the string ends at
     * 328 and this starts at 329; aligned, the string ends at 330 and this moves to 332.
     */
    public final Struct.Signed32                     hold_time  =  new Struct.Signed32();
    public final Struct.Signed32                   meter_value  =  new Struct.Signed32();
    /**
     * get() reads up to the first zero byte or the full 2001 bytes. set() writes shorter text
     * followed by a zero and truncates longer text to the field width.
     */
    public final Struct.UTF8String                    vendor_info  =  new Struct.UTF8String(2001);
    public final Struct.UTF8String                 cl_lock_info  =  new Struct.UTF8String(201);
    public final Struct.Signed32               key_life_time  = new   Struct.Signed32();
    public final Struct.Signed32                  sharing_limit  =  new Struct.Signed32();
    public final Struct.Signed32                soft_num_licenses  =  new Struct.Signed32();
    public final Struct.Signed32                is_standalone  = new   Struct.Signed32();
    public final Struct.Signed32          check_time_tamper  = new   Struct.Signed32();
    public final Struct.Signed32                 is_additive  = new   Struct.Signed32();
    public final Struct.Signed32                 num_servers =  new Struct.Signed32();
    public final Struct.Signed32                 isRedundant = new Struct.Signed32();
    public final Struct.Signed32                majority_rule=  new Struct.Signed32();
    public final Struct.Signed32                log_encrypt_level=new Struct.Signed32();
    public final Struct.Signed32                elan_key_flag = new Struct.Signed32();
    public final Struct.Signed32               conversion_time=new Struct.Signed32();
    public final Struct.UTF8String           server_locking_info  =  new Struct.UTF8String(251);

    /* Capacity related Parameter */
    public final Struct.Signed32                capacity_flag=new Struct.Signed32();
    /**
     * The only unsigned member here. It occupies 4 bytes but is read as a long from 0 to
     * 4294967295, so values above the signed range do not turn negative.
     */
    public final Struct.Unsigned32                capacity=  new Struct.Unsigned32();

    /* CheckIn/Checkout Code Parameters */
    public final Struct.Signed32                isCommuter=    new Struct.Signed32();
    public final Struct.Signed32    commuter_max_checkout_days=    new Struct.Signed32();

     /* Grace Period parameters */
    public final Struct.Signed32            grace_period_flag=    new Struct.Signed32();
    public final Struct.Signed32     grace_period_calendar_days=  new Struct.Signed32();
    public final Struct.Signed32 grace_period_elapsed_hours=    new Struct.Signed32();

     /* OverDraft parameters */
    public final Struct.Signed32                       overdraft_flag= new Struct.Signed32();
    public final Struct.Signed32                       overdraft_hours = new Struct.Signed32();
    public final Struct.Signed32                       overdraft_users=  new Struct.Signed32();

    /* Dynamic locking parameters */
    public final Struct.Signed32           local_request_lockcrit_flag=   new Struct.Signed32();
    public final Struct.Signed32       local_request_lockcrit_required=   new Struct.Signed32();
    public final Struct.Signed32         local_request_lockcrit_float=    new Struct.Signed32();
    public final Struct.Signed32        local_request_lockcrit_min_num=   new Struct.Signed32();

    /* Internal protocol version of license file */
    public final Struct.Signed32                license_version=   new Struct.Signed32();
    public final Struct.UTF8String                 plain_vendor_info  =  new Struct.UTF8String(396);

    public final Struct.Signed32               trial_elapsed_hours = new Struct.Signed32();
    public final Struct.Signed32               trial_execution_count=new Struct.Signed32();
    public final Struct.Signed32           trial_calendar_period_left=  new Struct.Signed32();
    public final Struct.Signed32            trial_elapsed_period_left=  new Struct.Signed32();
    public final Struct.Signed32                 trial_executions_left=  new Struct.Signed32();
    public final Struct.Signed32               trial_current_status=new Struct.Signed32();

    public final Struct.UTF8String                  license_hash  =  new Struct.UTF8String(18);
    public final Struct.UTF8String               license_storage  =  new Struct.UTF8String(257);

    public final Struct.Signed32                    license_state = new Struct.Signed32();
    public final Struct.Signed32                license_precedence=new Struct.Signed32();
    public final Struct.Signed32                    vm_detection  =  new Struct.Signed32();

    /**
     * Member initializers have already run, so size() accounts for every member and any alignment
     * padding before the buffer is bound.
     */
    public VLSLicenseInfo32() {
        setSize(size());
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

    /**
     * True only on Windows, where all members are byte-adjacent. On other systems each 32-bit
     * member after a string may be preceded by up to three padding bytes.
     */
    @Override
    public boolean isPacked() {
        if(iswindow)
        {   return true;}
        return false;
    }
}
