package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * Maps one feature-info record onto native memory, with every field a 64-bit signed integer or a
 * fixed-width UTF-8 buffer. The byte layout follows the order in which the members below are
 * declared, so reordering, inserting or resizing any of them shifts every later offset and
 * misreads the native data.
 */
public final class FeatureInfo extends BaseStruct  {
	/**
	 * This flag is not a struct member and takes no bytes. It is declared before the members so it
	 * is already set when isPacked is consulted.
	 */
	boolean iswindow = Platform.isWindows();
    /**
     * This is the first member, at offset 0. The native side can read this field to check which
     * layout it was given.
     */
    public final Signed64  structSz = new Signed64();                     // size of structure
    public final UTF8String  feature_name = new UTF8String(64);           // feature name
    public final UTF8String  version = new UTF8String(64);                // version of feature
    public final Signed64  lic_type = new Signed64();                     // license type
    public final Signed64  trial_days_count = new Signed64();             // number of days
    public final Signed64  birth_day = new Signed64();                    // start calendar date
    public final Signed64  death_day = new Signed64();                    // end calendar date
    public final Signed64  num_licenses = new Signed64();                 // number of checked out licenses
    public final Signed64  total_resv = new Signed64();                   // total reserved
    public final Signed64  lic_from_resv = new Signed64();                // total from reserved
    public final Signed64  qlic_from_resv = new Signed64();               // queued from reserved
    public final Signed64  lic_from_free_pool = new Signed64();           // total from free pool
    public final Signed64  qlic_from_free_pool = new Signed64();          // queued from free pool
    public final Signed64  is_node_locked = new Signed64();               // whether node locked or not
    public final Signed64  concurrency = new Signed64();                  // concurrency of feature
    public final Signed64  sharing_crit = new Signed64();                 // share based on what criteria
    public final Signed64  locking_crit = new Signed64();                 // lock based on what criteria
    public final Signed64  holding_crit = new Signed64();                 // hold criteria
    public final Signed64  num_subnets = new Signed64();                  // number of subnets
    /**
     * The widths of the string buffers are fixed byte counts in the native layout, not Java
     * character limits. A value that needs the whole width has no room left for a terminator.
     */
    public final UTF8String  site_license_info = new UTF8String(150);     // site license info
    public final Signed64  hold_time = new Signed64();                    // how long must a license be held
    public final Signed64  meter_value = new Signed64();                  // used meter values dynamically updated
    /**
     * At 2001 bytes this is an odd width, so under natural alignment padding follows it before the
     * next 64-bit field. When packed, no padding is added.
     */
    public final UTF8String  vendor_info = new UTF8String(2001);       // vendor defined
    public final UTF8String  cl_lock_info = new UTF8String(200);        // client lock info
    public final Signed64  key_life_time = new Signed64();                // key life time
    public final Signed64  sharing_limit = new Signed64();                // max number of users
    public final Signed64  soft_num_licenses = new Signed64();            // minimum in license file
    public final Signed64  is_standalone = new Signed64();                // set if cannot exist within network
    public final Signed64  check_time_tamper = new Signed64();            // whether to check for time tampering
    public final Signed64  is_additive = new Signed64();                  // is feature added to total pool
    public final Signed64  isRedundant = new Signed64();                  // is redundant node locked model
    public final Signed64  majority_rule = new Signed64();                // a majority of servers chosen by users
    public final Signed64  num_servers = new Signed64();                  // number of servers having a majority
    public final Signed64  isCommuter = new Signed64();               // are overflow licenses issued for use
    public final Signed64  log_encrypt_level = new Signed64();            // the log encryption level
    public final Signed64  elan_key_flag = new Signed64();                // elan key details: in license file or not.
    public final Signed64  conversion_time = new Signed64();              // time to convert a qrequest in machine time
    public final Signed64  avg_queue_time = new Signed64();               // average time of all feature queued requests
    public final Signed64  queue_length = new Signed64();                 // number of licenses currently in queue
    public final Signed64  tot_lic_reqd = new Signed64();                 // total licenses required
    public final Signed64  isELMEnabled = new Signed64();                 // elm enabled or not
    public final Signed64  commuted_keys = new Signed64();            	// commuter job keys given
    public final Signed64  commuter_keys_left = new Signed64();           // no of commuter keys left
    public final UTF8String  server_locking_info = new UTF8String(250);    // server identification info
    public final Signed64  capacity_flag = new Signed64();                // capacity feature or not
    public final Signed64  capacity = new Signed64();                     // total number of clients held
    public final Signed64  total_resv_capacity = new Signed64();         // total number of reserved clients
    public final Signed64  in_use_capacity_from_reserved = new Signed64();// number of in use clients from reserved
    public final Signed64  in_use_capacity_from_unreserved=new Signed64();// number of in use clients from un reserved
    public final Signed64  commuter_max_checkout_days = new Signed64();   // commuter max checkout days
    public final Signed64  grace_period_flag = new Signed64();            // grace license or not
    public final Signed64  grace_period_calendar_days = new Signed64();   // grace period calendar days
    public final Signed64  grace_period_elapsed_hours = new Signed64();   // grace period elapsed  hrs
    public final Signed64  overdraft_flag = new Signed64();               // overdraft supported or not
    public final Signed64  overdraft_hours = new Signed64();              // overdraft hrs
    public final Signed64  overdraft_users = new Signed64();              // overdraft users
    public final Signed64  overdraft_users_in_use = new Signed64();      // overdraft users in use
    public final Signed64  local_request_lockcrit_flag = new Signed64();  // local lockcrit selected flag
    public final Signed64  local_request_lockcrit_required = new Signed64();  // local lockcrit required
    public final Signed64  local_request_lockcrit_float = new Signed64();     // local lock float percent
    public final Signed64  local_request_lockcrit_min_num = new Signed64();   // local lock crit min num
    public final Signed64  isGraceLicense = new Signed64();               // grace license or eval license
    public final Signed64  license_version = new Signed64();              // RMS version
    /**
     * This buffer has the same 2001-byte width as vendor_info in this variant. The narrower
     * variants use 396 here.
     */
    public final UTF8String  plain_vendor_info = new UTF8String(2001);       // vendor defined
    public final Signed64  trial_elapsed_hours = new Signed64();          // trial elapsed hours
    public final Signed64  trial_execution_count = new Signed64();        // trial number of executions
    public final Signed64  trial_calendar_period_left = new Signed64();           // number of days left
    public final Signed64  trial_elapsed_period_left = new Signed64();             // number of days left
    public final Signed64  trial_executions_left = new Signed64();            // number of executions left
    public final Signed64  trial_current_status = new Signed64();            // trial current status
    /**
     * This is the last member, so size() ends here plus any trailing padding.
     */
    public final Signed64  vm_detection = new Signed64();                // Tells whether running on a VM or not.
    /**
     * The size is fixed first, because the buffer below is taken using size() bytes.
     */
    public FeatureInfo() {

	          setSize(size());

	          // Binds the struct to a direct view of the native memory. After this, reads and
	          // writes of the members go straight to that memory instead of to a Java-side copy.
	          setByteBuffer(
	            this.toPointer().getByteBuffer(0, this.size()), 0);
    }
    /**
     * On Windows the layout is packed, with no padding between members. Elsewhere members keep
     * their natural alignment, so size() and every offset differ by platform.
     */
    public boolean isPacked () {
    	if(iswindow) {
            return true;
        } else {
            return false;
        }
      }
}
