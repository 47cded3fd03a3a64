package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * This is the all-32-bit layout. It has the same member order as FeatureInfo, but every integer is
 * 4 bytes. The four capacity counters are unsigned, so they read as 0 to 4294967295 and not as
 * negative values.
 */
public final class FeatureInfo32 extends BaseStruct  {
	/**
	 * This flag is not a struct member and takes no bytes. It is declared first so it is set
	 * before isPacked can be consulted.
	 */
	boolean iswindow = Platform.isWindows();
    /**
     * This is the first member, at offset 0, and it is 4 bytes wide in this layout.
     */
    public final Signed32  structSz = new Signed32();                     // size of structure
    public final UTF8String  feature_name = new UTF8String(64);           // feature name
    public final UTF8String  version = new UTF8String(64);                // version of feature
    public final Signed32  lic_type = new Signed32();                     // license type
    public final Signed32  trial_days_count = new Signed32();             // number of days
    public final Signed32  birth_day = new Signed32();                    // start calendar date
    public final Signed32  death_day = new Signed32();                    // end calendar date
    public final Signed32  num_licenses = new Signed32();                 // number of checked out licenses
    public final Signed32  total_resv = new Signed32();                   // total reserved
    public final Signed32  lic_from_resv = new Signed32();                // total from reserved
    public final Signed32  qlic_from_resv = new Signed32();               // queued from reserved
    public final Signed32  lic_from_free_pool = new Signed32();           // total from free pool
    public final Signed32  qlic_from_free_pool = new Signed32();          // queued from free pool
    public final Signed32  is_node_locked = new Signed32();               // whether node locked or not
    public final Signed32  concurrency = new Signed32();                  // concurrency of feature
    public final Signed32  sharing_crit = new Signed32();                 // share based on what criteria
    public final Signed32  locking_crit = new Signed32();                 // lock based on what criteria
    public final Signed32  holding_crit = new Signed32();                 // hold criteria
    public final Signed32  num_subnets = new Signed32();                  // number of subnets
    public final UTF8String  site_license_info = new UTF8String(150);     // site license info
    public final Signed32  hold_time = new Signed32();                    // how long must a license be held
    public final Signed32  meter_value = new Signed32();                  // used meter values dynamically updated
    /**
     * vendor_info is 2001 bytes wide here, but plain_vendor_info is only 396 bytes wide. The two
     * buffers are not interchangeable in size.
     */
    public final UTF8String  vendor_info = new UTF8String(2001);       // vendor defined
    public final UTF8String  cl_lock_info = new UTF8String(200);        // client lock info
    public final Signed32  key_life_time = new Signed32();                // key life time
    public final Signed32  sharing_limit = new Signed32();                // max number of users
    public final Signed32  soft_num_licenses = new Signed32();            // minimum in license file
    public final Signed32  is_standalone = new Signed32();                // set if cannot exist within network
    public final Signed32  check_time_tamper = new Signed32();            // whether to check for time tampering
    public final Signed32  is_additive = new Signed32();                  // is feature added to total pool
    public final Signed32  isRedundant = new Signed32();                  // is redundant node locked model
    public final Signed32  majority_rule = new Signed32();                // a majority of servers chosen by users
    public final Signed32  num_servers = new Signed32();                  // number of servers having a majority
    public final Signed32  isCommuter = new Signed32();               // are overflow licenses issued for use
    public final Signed32  log_encrypt_level = new Signed32();            // the log encryption level
    public final Signed32  elan_key_flag = new Signed32();                // elan key details: in license file or not.
    public final Signed32  conversion_time = new Signed32();              // time to convert a qrequest in machine time
    public final Signed32  avg_queue_time = new Signed32();               // average time of all feature queued requests
    public final Signed32  queue_length = new Signed32();                 // number of licenses currently in queue
    public final Signed32  tot_lic_reqd = new Signed32();                 // total licenses required
    public final Signed32  isELMEnabled = new Signed32();                 // elm enabled or not
    public final Signed32  commuted_keys = new Signed32();            	// commuter job keys given
    public final Signed32  commuter_keys_left = new Signed32();           // no of commuter keys left
    public final UTF8String  server_locking_info = new UTF8String(250);    // server identification info
    public final Signed32  capacity_flag = new Signed32();                // capacity feature or not
    /**
     * These four members are Unsigned32, unlike the Signed32 members around them. Reading a value
     * above 2147483647 through a signed type would wrap it to a negative number.
     */
    public final Unsigned32  capacity = new Unsigned32();                  // total number of clients held
    public final Unsigned32  total_resv_capacity = new Unsigned32();       // total number of reserved clients
    public final Unsigned32 in_use_capacity_from_reserved = new Unsigned32();// number of in use clients from reserved
    public final Unsigned32  in_use_capacity_from_unreserved = new Unsigned32();// number of in use clients from un reserved
    public final Signed32  commuter_max_checkout_days = new Signed32();   // commuter max checkout days
    public final Signed32  grace_period_flag = new Signed32();            // grace license or not
    public final Signed32  grace_period_calendar_days = new Signed32();   // grace period calendar days
    public final Signed32  grace_period_elapsed_hours = new Signed32();   // grace period elapsed  hrs
    public final Signed32  overdraft_flag = new Signed32();               // overdraft supported or not
    public final Signed32  overdraft_hours = new Signed32();              // overdraft hrs
    public final Signed32  overdraft_users = new Signed32();              // overdraft users
    public final Signed32  overdraft_users_in_use = new Signed32();       // overdraft users in use
    public final Signed32  local_request_lockcrit_flag = new Signed32();  // local lockcrit selected flag
    public final Signed32  local_request_lockcrit_required = new Signed32();  // local lockcrit required
    public final Signed32  local_request_lockcrit_float = new Signed32(); // local lock float percent
    public final Signed32  local_request_lockcrit_min_num = new Signed32();   // local lock crit min num
    public final Signed32  isGraceLicense = new Signed32();               // grace license or eval license
    public final Signed32  license_version = new Signed32();              // RMS version
    /**
     * This buffer is 396 bytes wide, which is narrower than the 2001 bytes used in FeatureInfo.
     * Strings longer than this are cut off by the native layout.
     */
    public final UTF8String  plain_vendor_info = new UTF8String(396);       // vendor defined
    public final Signed32  trial_elapsed_hours = new Signed32();          // trial elapsed hours
    public final Signed32  trial_execution_count = new Signed32();        // trial number of executions
    public final Signed32  trial_calendar_period_left = new Signed32();           // number of days left
    public final Signed32  trial_elapsed_period_left = new Signed32();             // number of days left
    public final Signed32  trial_executions_left = new Signed32();            // number of executions left
    public final Signed32  trial_current_status = new Signed32();            // trial current status
    /**
     * This is the last member. size() ends here plus any trailing padding.
     */
    public final Signed32  vm_detection = new Signed32();                // Tells whether running on a VM or not.
    /**
     * The size is set before the buffer is taken, because the view below spans size() bytes.
     */
    public FeatureInfo32() {

	          setSize(size());

	          // Members read and write straight through this native-memory view, so changes are
	          // visible to the native side without copying.
	          setByteBuffer(
	            this.toPointer().getByteBuffer(0, this.size()), 0);
    }
    /**
     * On Windows there is no padding between members. Elsewhere 4-byte alignment applies after the
     * odd-width string buffers, which changes the later offsets.
     */
    public boolean isPacked () {
    	if(iswindow) {
            return true;
        } else {
            return false;
        }
      }
}
