/*
 * Maps a code-generation request onto native memory so it can be handed to a native call. The
 * fields are laid out in declaration order, and their widths fix every offset. The constructor can
 * bind the fields to a block exactly size() bytes long, and after that every field write goes
 * straight into that memory. The layout matches CodeT64W830 except that site_lic_info entries are
 * 41 bytes, not 65. Against CodeT64W it has a 512-byte vendor_info and plain_vendor_info and ends
 * without vm_detection and structSz.
 */
package com.telbevo.rms.structs;

/**
 * Code generation structure passed to the native library.
 * Field order and sizes must match the native layout.
 */
public final class CodeT64W823 extends BaseStruct {

  /**
   * Declaration order is the byte order of the native block, so any change in field order or width
   * moves all following offsets.
   */
  public final Signed32 code_type = new Signed32();          //int         code_type;
  public final Signed32 additive = new Signed32();           //int         additive;
  public final Signed32 client_server_lock_mode = new Signed32();
  public final Signed32 holding_crit = new Signed32();       //int         holding_crit;
  public final Signed32 sharing_crit = new Signed32();       //int         sharing_crit;
  /**
   * Two 11-slot integer arrays of 44 bytes each sit back to back, followed by a 7-slot array of 28
   * bytes.
   */
  public final Signed32 server_locking_crit1[] = array(new Signed32[11]);
  public final Signed32 server_locking_crit2[] = array(new Signed32[11]);
  public final Signed32 client_locking_crit[] = array(new Signed32[7]);
  public final Signed32 standalone_flag = new Signed32();   //int         standalone_flag;
  public final Signed32 out_lic_type = new Signed32();    //int         out_lic_type;
  public final Signed32 clock_tamper_flag = new Signed32();      //int         clock_tamper_flag;
  /**
   * These hold 513 bytes, one beyond the stated 512-character maximum.
   */
  public final UTF8String feature_name = new UTF8String(513);       //LV          feature_name;  max length is 512
  public final UTF8String feature_version = new UTF8String(513);    //LV          feature_version;
  public final Signed32 birth_day = new Signed32();          //int         birth_day;
  public final Signed32 birth_month = new Signed32();        //int         birth_month;
  public final Signed32 birth_year = new Signed32();         //int         birth_year;
  public final Signed32 death_day = new Signed32();          //int         death_day;
  public final Signed32 death_month = new Signed32();        //int         death_month;
  public final Signed32 death_year = new Signed32();         //int         death_year;
  public final Signed32 num_servers = new Signed32();        //int         num_servers;
  /**
   * Each of the 11 entries is 16 + 1 = 17 bytes, so each of these arrays takes 187 bytes.
   */
  public final UTF8String server_lock_info1[] = array(new UTF8String[11], (16 + 1));
  public final UTF8String server_lock_info2[] = array(new UTF8String[11], (16 + 1));
  public final Signed32 num_nl_clients = new Signed32();       //int         num_nl_clients;
  public final UTF8String nl_client_lock_info[] = array(new UTF8String[7], (16 + 1));
  /**
   * Here 63 × 4 = 252 bytes.
   */
  public final Unsigned32 num_keys[] = array(new Unsigned32[63]);
  public final Unsigned32 soft_limit = new Unsigned32();
  public final Unsigned32 keys_per_node[] = array(new Unsigned32[7]);
  public final Signed32 num_subnets = new Signed32();
  /**
   * Seven 41-byte entries give 287 bytes, 168 fewer than the 455 bytes of 65-byte entries in
   * CodeT64W and CodeT64W830, so every field below sits 168 bytes earlier than in CodeT64W830.
   */
  public final UTF8String site_lic_info[] = array(new UTF8String[7], (40 + 1));
  public final Unsigned32 share_limit = new Unsigned32();
  public final Signed32 key_life_units = new Signed32();
  public final Unsigned32 key_lifetime = new Unsigned32();
  public final Signed32 key_hold_units = new Signed32();
  public final Unsigned32 key_holdtime = new Unsigned32();
  public final Signed32 num_secrets = new Signed32();
  public final UTF8String secrets[] = array(new UTF8String[7], (16 + 1));
  /**
   * A flat 512 bytes, against 2117 at the same field in CodeT64W.
   */
  public final UTF8String vendor_info = new UTF8String(512);                  //LV      vendor_info;
  public final Signed32 licType = new Signed32();
  public final Signed32 trialDaysCount = new Signed32();
  public final Signed32 use_auth_code = new Signed32();                       //int         use_auth_code;
  public final Signed32 numeric_type = new Signed32();
  /**
   * This is the only 8-byte member, and isPacked is not overridden here, so any padding before it
   * comes from the base class's default rule.
   */
  public final Signed64 conversion_time = new Signed64();
  public final Signed32 isRedundant = new Signed32();
  public final Signed32 majority_rule = new Signed32();
  public final Signed32 isCommuter = new Signed32();
  public final Signed32 commuter_max_checkout_days = new Signed32();
  public final Signed32 log_encrypt_level = new Signed32();
  public final Signed32 elan_key_flag = new Signed32();
  public final Signed32 vendor_code = new Signed32();
  public final Signed32 version_num = new Signed32();
  public final Signed32 licensing_crit = new Signed32();
  public final Unsigned32 meter_value = new Unsigned32();
  public final Signed32 num_features = new Signed32();
  public final Signed32 key_type = new Signed32();
  public final Signed32 capacity_flag = new Signed32();
  public final Signed32 capacity_units = new Signed32();
  public final Unsigned32 capacity = new Unsigned32();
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
   * This is the last member, so size() stops at the end of these 512 bytes, and any later field
   * read by native code would fall outside the block.
   */
  public final UTF8String plain_vendor_info = new UTF8String(512);

  /**
   * Passing false leaves the object without attached memory, and other code must supply a buffer
   * before any field is touched.
   */
  public CodeT64W823(boolean allocate) {
    super();
    if (allocate) {
      // Setting the size first means toPointer() works from the full layout length, which the next
      // line's view also uses.
      this.setSize(size());
      // Binding at offset 0 lets the fields' computed offsets index the native block directly.
      setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }
  }

}
