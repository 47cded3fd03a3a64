/*
 * Mirrors the native license-information record with 32-bit date members. Fields claim their
 * widths in declaration order, and the constructor maps that layout over the memory at
 * toPointer(), so field access reads and writes those bytes. Packing is switched on only for
 * Windows. The layout matches VLSLicenseInfo830_64W except that birth_day and death_day are four
 * bytes each here, so everything after them sits 8 bytes earlier.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public final class VLSLicenseInfo830_32 extends BaseStruct {

	/**
	 * Filled from JNA's Platform check while field initializers run, before the constructor body
	 * asks for size().
	 */
	boolean iswindow = Platform.isWindows();

    public final Signed32		structSz				= new Signed32();
    public final UTF8String		feature_name			= new UTF8String(65);
    public final UTF8String		version					= new UTF8String(65);
    /**
     * When packed, lic_type starts at byte 134 (4 + 65 + 65). Because 134 is not a multiple of 4,
     * an unpacked layout can pad before it.
     */
    public final Signed32		lic_type				= new Signed32();
    public final Signed32		trial_days_count		= new Signed32();
    /**
     * Four bytes here, starting at 142 when packed, against eight bytes in the 64-bit variants.
     */
    public final Signed32		birth_day				= new Signed32();
    public final Signed32       death_day				= new Signed32();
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
     * Reserves 396 bytes, the same width as plain_vendor_info further down.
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
    public final Unsigned32		capacity				= new Unsigned32();
    public final Signed32		isCommuter				= new Signed32();
    public final Signed32		commuter_max_checkout_days		= new Signed32();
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
     * Last member; no vm_detection follows, so the layout ends here.
     */
    public final Signed32       license_precedence                     = new Signed32();

    public VLSLicenseInfo830_32() {
    	super();
		// The body runs after all initializers, so size() counts every member above; the recorded
		// size bounds the buffer mapped next.
		setSize(size());
        // Wraps size() bytes at toPointer(), from offset 0, as the backing buffer, tying every
        // field accessor to that native memory.
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

	/**
	 * Windows gets a padding-free layout while other platforms keep alignment, so size() can
	 * differ between them.
	 */
	@Override
	public boolean isPacked() {
		if (iswindow) { return true; } else { return false; }
	}
    
}
