/*
 * Mirrors the native license-information record with eight-byte birth_day and death_day and
 * four-byte numeric members elsewhere; it extends BaseStruct and packs only on Windows. Fields
 * claim their widths in declaration order, and the constructor maps the layout over the memory at
 * toPointer(), so field access reads and writes those bytes. Compared with VLSLicenseInfo64W it
 * has a 396-byte vendor_info and no vm_detection. Compared with VLSLicenseInfo830_32, only the two
 * date members are wider.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class VLSLicenseInfo830_64W extends BaseStruct {
	
	/**
	 * Computed from JNA's Platform during field initialization, which finishes before the
	 * constructor body calls size().
	 */
	boolean iswindow = Platform.isWindows();
	
    public final Signed32		structSz				= new Signed32();
    public final UTF8String		feature_name			= new UTF8String(65);
    public final UTF8String		version					= new UTF8String(65);
    public final Signed32		lic_type				= new Signed32();
    public final Signed32		trial_days_count		= new Signed32();
    /**
     * When packed it occupies bytes 142 to 149, and death_day follows at bytes 150 to 157.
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
    public final Signed32       hold_time				= new Signed32();
    public final Signed32       meter_value				= new Signed32();
    /**
     * 396 bytes here versus 2001 in VLSLicenseInfo64W, which shifts every later member by 1605
     * bytes between the two classes.
     */
    public final UTF8String		vendor_info				= new UTF8String(396);
    public final UTF8String		cl_lock_info			= new UTF8String(201);
    public final Signed32       key_life_time			= new Signed32();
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
    public final Signed32		conversion_time			= new Signed32();
    public final UTF8String		server_locking_info		= new UTF8String(251);
    public final Signed32		capacity_flag			= new Signed32();
    /**
     * Unsigned32 rather than the Signed64 used in VLSLicenseInfo830_64, so this is four bytes read
     * as unsigned.
     */
    public final Unsigned32		capacity				= new Unsigned32();
    public final Signed32		isCommuter				= new Signed32();
    public final Signed32		commuter_max_checkout_days= new Signed32();
    
    public final Signed32       grace_period_flag               = new Signed32();
    public final Signed32       grace_period_calendar_days      = new Signed32();
    public final Signed32       grace_period_elapsed_hours      = new Signed32();
    public final Signed32       overdraft_flag                  = new Signed32();
    public final Signed32       overdraft_hours                 = new Signed32();
    public final Signed32       overdraft_users                 = new Signed32();
    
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
    /**
     * Ends the layout; VLSLicenseInfo64W adds vm_detection after this member.
     */
    public final Signed32       license_precedence                     = new Signed32();

    public VLSLicenseInfo830_64W() {
    	super();
		// Initializers have run by now, so size() covers every member and sees the platform flag.
		setSize(size());
        // Maps size() bytes of native memory at toPointer(), from offset 0, as the backing buffer.
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

	/**
	 * True on Windows only, so there the four-byte members that follow the 65-byte strings carry
	 * no padding.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}
    
}
