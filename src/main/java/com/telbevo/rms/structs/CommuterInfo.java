package com.telbevo.rms.structs;

/**
 * Commuter license information structure passed to the native library.
 * Field order and sizes must match the native layout.
 */
public final class CommuterInfo extends BaseStruct {

  /**
   * Packed layout: offsets are plain running sums. For example issuing_server ends at 2445, so
   * key_life_time sits at 2445 with no padding up to 2448.
   */
  public final Signed32 commuter_code_version = new Signed32();//commuter_code_version;          // info
  public final Signed32 codegen_version = new Signed32();      //codegen_version;                // info
  public final UTF8String feature_name = new UTF8String(64);    //feature_name;                     // info
  public final UTF8String feature_version = new UTF8String(12); //feature_version[12];            // info
  public final Signed32 birth_day = new Signed32();            //birth_day;
  public final Signed32 birth_month = new Signed32();          //birth_month;
  public final Signed32 birth_year = new Signed32();           //birth_year;
  public final Signed32 death_day = new Signed32();            //death_day;
  public final Signed32 death_month = new Signed32();          //death_month;
  public final Signed32 death_year = new Signed32();           //death_year;
  public final Signed32 num_of_licenses = new Signed32();      // i.e. UNITS in the infopacket
  public final Signed32 locking_crit = new Signed32();         // infopacket
  public final UTF8String lock_info = new UTF8String(200);      //lock_info [200];                // lock info string like: server/issuing server  info
  /**
   * 2001 bytes is an odd size, which is why the fields after it are misaligned unless the struct
   * is packed.
   */
  public final UTF8String vendor_info = new UTF8String(2001);   // PRODUCT_KEY_CHUNK       vendor_info;                    // product key chunks
  public final UTF8String issuing_server = new UTF8String(128); // issuing_server  [128]; // host name of the server who issued the commuter license
  public final Signed32 key_life_time = new Signed32();
  public final Signed32 protocol_type = new Signed32();
  public final Signed32 status = new Signed32(); //e.g. INIT

  /**
   * Always allocates native memory, unlike the code generation structs, which take a flag.
   */
  public CommuterInfo() {
    super();
    this.setSize(size());
    setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
  }


  /**
   * Equivalent: #pragma pack(push, 1)
   * @return always true
   */
  @Override
  public boolean isPacked() {
    // Must stay true; padding would move key_life_time, protocol_type and status away from the
    // offsets the native side expects.
    return true;
  }

}
