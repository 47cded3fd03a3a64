/*
 * Lays out the native license-information record in a wider form. Here structSz, the dates,
 * hold_time, key_life_time, conversion_time, capacity, commuter_max_checkout_days and the six
 * grace and overdraft members are eight bytes each. Fields claim their widths in declaration
 * order, and the constructor maps the finished layout over the memory at toPointer(). Unlike its
 * siblings it extends BaseStruct64 and never packs, on any platform, so alignment padding is
 * always part of size() and the offsets.
 */
package com.telbevo.rms.structs;

public class VLSLicenseInfo830_64 extends BaseStruct64 {

    /**
     * Eight bytes at offset 0, where the other license classes use four, so feature_name starts at
     * byte 8.
     */
    public final Signed64		structSz				= new Signed64();
    public final UTF8String		feature_name			= new UTF8String(65);
    public final UTF8String		version					= new UTF8String(65);
    public final Signed32		lic_type				= new Signed32();
    public final Signed32		trial_days_count		= new Signed32();
    /**
     * Alignment is always on here. After 8 + 65 + 65 + 4 + 4 = 146 bytes of earlier members,
     * padding can be placed before this eight-byte member.
     */
    public final Signed64		birth_day				= new Signed64();
    public final Signed64       death_day				= new Signed64();
    public final Signed32       num_licenses			= new Signed32();
    public final Signed32       is_node_locked			= new Signed32();
    public final Signed32       concurrency				= new Signed32();
    public final Signed32       sharing_crit			= new Signed32();
    public final Signed32       locking_crit			= new Signed32();
    public final Signed32       holding_crit			= new Signed32();
    public final Signed32       num_subnets				= new Signed32();
    public final UTF8String		site_license_info		= new UTF8String(151);
    public final Signed64       hold_time				= new Signed64();
    public final Signed32       meter_value				= new Signed32();
    public final UTF8String		vendor_info				= new UTF8String(396);
    public final UTF8String		cl_lock_info			= new UTF8String(201);
    public final Signed64       key_life_time			= new Signed64();
    public final Signed32       sharing_limit			= new Signed32();
    public final Signed32       soft_num_licenses		= new Signed32();
    public final Signed32       is_standalone			= new Signed32();
    public final Signed32       check_time_tamper		= new Signed32();
    public final Signed32       is_additive				= new Signed32();
    public final Signed32       num_servers				= new Signed32();
    public final Signed32       isRedundant				= new Signed32();
    public final Signed32       majority_rule			= new Signed32();
    public final Signed32       log_encrypt_level       = new Signed32();
    public final Signed32		elan_key_flag			= new Signed32();
    public final Signed64		conversion_time			= new Signed64();
    public final UTF8String		server_locking_info		= new UTF8String(251);
    public final Signed32		capacity_flag			= new Signed32();
    /**
     * Signed64 here, where the other license classes declare an Unsigned32, so it takes eight
     * bytes and is read as signed.
     */
    public final Signed64		capacity				= new Signed64();
    public final Signed32		isCommuter				= new Signed32();
    public final Signed64		commuter_max_checkout_days		= new Signed64();
    
    /**
     * This group of six members is 48 bytes wide, twice the 24 bytes of the Signed32 group in the
     * other license classes.
     */
    public final Signed64       grace_period_flag               = new Signed64();
    public final Signed64       grace_period_calendar_days      = new Signed64();
    public final Signed64       grace_period_elapsed_hours      = new Signed64();
    public final Signed64       overdraft_flag                  = new Signed64();  
    public final Signed64       overdraft_hours                 = new Signed64();
    public final Signed64       overdraft_users                 = new Signed64();
    
    public final Signed32       local_request_lockcrit_flag             = new Signed32();
    public final Signed32       local_request_lockcrit_required         = new Signed32();
    public final Signed32       local_request_lockcrit_float            = new Signed32();
    public final Signed32       local_request_lockcrit_min_num          = new Signed32();
    public final Signed32       license_version                        = new Signed32();
    public final UTF8String     plain_vendor_info                       = new UTF8String(396);
    public final Signed32       trial_elapsed_hours                    = new Signed32();
    public final Signed32       trial_execution_count                  = new Signed32();
    public final Signed32       trial_calendar_period_left             = new Signed32();
    public final Signed32       trial_elapsed_period_left              = new Signed32();
    public final Signed32       trial_executions_left                  = new Signed32();
    public final Signed32       trial_current_status                    = new Signed32();
    public final UTF8String        license_hash                           = new UTF8String(18);
    public final UTF8String        license_storage                        = new UTF8String(257);
    public final Signed32       license_state                          = new Signed32();
    public final Signed32       license_precedence                     = new Signed32();

	/**
	 * Constant false with no platform check, unlike the sibling classes.
	 */
	@Override
	public boolean isPacked() {
		return false;
	}
	public VLSLicenseInfo830_64() {
    	super();
		// Called in the constructor body after every field initializer, so size() includes all
		// members and any padding between them.
		setSize(size());
        // Backs the struct with size() bytes of the memory at toPointer(), starting at offset 0.
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }
	
}
