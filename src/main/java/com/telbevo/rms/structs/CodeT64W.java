/*
 * Describes, field by field, the memory block of a code-generation request that is handed to
 * native code. Each field is a fixed-width member, and the members sit back to back in the order
 * they are declared. Building the object with allocate set to true sizes the block and points
 * every field at that memory. Writes to a field then land directly in the bytes the native side
 * reads. CodeT64W823 and CodeT64W830 lay out the same opening members, but this class has a
 * 2117-byte vendor_info, a 396-byte plain_vendor_info and two extra trailing fields.
 */
package com.telbevo.rms.structs;

/**
 * Code generation structure passed to the native library.
 * Field order and sizes must match the native layout.
 */
public final class CodeT64W extends BaseStruct {

  /**
   * Each member takes its place in the layout when it is constructed, so this declaration order is
   * the native order. Inserting, removing or reordering a field shifts the offset of every field
   * after it.
   */
  public final Signed32 code_type = new Signed32();          //int         code_type;
  public final Signed32 additive = new Signed32();           //int         additive;
  public final Signed32 client_server_lock_mode = new Signed32();
  public final Signed32 holding_crit = new Signed32();       //int         holding_crit;
  public final Signed32 sharing_crit = new Signed32();       //int         sharing_crit;
  /**
   * array fills all 11 slots with Signed32 members placed back to back, 11 × 4 = 44 bytes.
   * Changing the count moves every later field.
   */
  public final Signed32 server_locking_crit1[] = array(new Signed32[11]);
  public final Signed32 server_locking_crit2[] = array(new Signed32[11]);
  public final Signed32 client_locking_crit[] = array(new Signed32[7]);
  public final Signed32 standalone_flag = new Signed32();   //int         standalone_flag;
  public final Signed32 out_lic_type = new Signed32();    //int         out_lic_type;
  public final Signed32 clock_tamper_flag = new Signed32();      //int         clock_tamper_flag;
  /**
   * The 513 bytes are one more than the stated maximum of 512 characters. feature_version below
   * gets the same width.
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
   * Each of the 11 entries is a 17-byte string (16 + 1), so each lock-info array spans 11 × 17 =
   * 187 bytes.
   */
  public final UTF8String server_lock_info1[] = array(new UTF8String[11], (16 + 1));
  public final UTF8String server_lock_info2[] = array(new UTF8String[11], (16 + 1));
  public final Signed32 num_nl_clients = new Signed32();       //int         num_nl_clients;
  public final UTF8String nl_client_lock_info[] = array(new UTF8String[7], (16 + 1));
  /**
   * 63 unsigned slots of 4 bytes, 252 bytes in all, which makes this the largest integer array in
   * the layout.
   */
  public final Unsigned32 num_keys[] = array(new Unsigned32[63]);
  public final Unsigned32 soft_limit = new Unsigned32();
  public final Unsigned32 keys_per_node[] = array(new Unsigned32[7]);
  public final Signed32 num_subnets = new Signed32();
  /**
   * Seven 65-byte entries make 455 bytes here. CodeT64W823 uses 41-byte entries at this point, so
   * the two layouts diverge from this field on.
   */
  public final UTF8String site_lic_info[] = array(new UTF8String[7], (64 + 1));
  public final Unsigned32 share_limit = new Unsigned32();
  public final Signed32 key_life_units = new Signed32();
  public final Unsigned32 key_lifetime = new Unsigned32();
  public final Signed32 key_hold_units = new Signed32();
  public final Unsigned32 key_holdtime = new Unsigned32();
  public final Signed32 num_secrets = new Signed32();
  public final UTF8String secrets[] = array(new UTF8String[7], (16 + 1));
  /**
   * At 2117 bytes, the inline comment's 2116-character maximum plus one, this field is the largest
   * in the layout. CodeT64W823 and CodeT64W830 reserve only 512 bytes here.
   */
  public final UTF8String vendor_info = new UTF8String(2117);                  //LV      vendor_info;  max length is 2116
  public final Signed32 licType = new Signed32();
  public final Signed32 trialDaysCount = new Signed32();
  public final Signed32 use_auth_code = new Signed32();                       //int         use_auth_code;
  public final Signed32 numeric_type = new Signed32();
  /**
   * This is the only 8-byte member. The class does not override isPacked, unlike CommuterInfo, so
   * any padding placed before it follows the base class's default rule.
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
   * Reserving 396 bytes rather than the 512 used by CodeT64W823 and CodeT64W830 changes where the
   * two fields below begin.
   */
  public final UTF8String plain_vendor_info = new UTF8String(396);                 // Max length should be 512 - 116(or 115) = 396
  /**
   * vm_detection and structSz close the layout. Neither CodeT64W823 nor CodeT64W830 declares them,
   * so size() here covers eight more bytes after plain_vendor_info.
   */
  public final Signed32 vm_detection = new Signed32();
  /**
   * No code in this class assigns structSz or any other field. The constructor only sizes the
   * block and binds the fields to it.
   */
  public final Signed32 structSz = new Signed32();

  /**
   * With allocate false, this constructor attaches no buffer, so field reads and writes have no
   * memory behind them until other code supplies one.
   */
  public CodeT64W(boolean allocate) {
    super();
    if (allocate) {
      // The size is recorded before toPointer() is asked for memory, and the same size() then
      // bounds the byte view, so the view spans every declared field.
      this.setSize(size());
      // Offset 0 makes each field's position count from the start of the native block.
      setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }
  }

}
