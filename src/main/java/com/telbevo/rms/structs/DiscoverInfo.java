package com.telbevo.rms.structs;

/**
 * <pre>
 *
 * Example C++ Struct:
 *
 struct discover_info  {
 Signed16 protocol;
 Signed16 isRedundant;
 int num_clients;
 char ip_address[64];
 int num_units_available;
 int is_served;
 char pool_name[8];
 int reserved1;
 int reserved2;
 };
 * </pre>
 */
public final class DiscoverInfo extends BaseStruct {

  /**
   * Offsets are 0, 2, 4, 8, 72, 76, 80, 88 and 92, for a total of 96 bytes. Every field already
   * falls on its natural alignment.
   */
  public final Signed16 protocol = new Signed16();
  public final Signed16 isRedundant = new Signed16();
  public final Signed32 num_clients = new Signed32();
  public final UTF8String ip_address = new UTF8String(64);
  public final Signed32 num_units_available = new Signed32();
  public final Signed32 is_served = new Signed32();
  /**
   * 8 bytes; keeps reserved1 at offset 88, which is 4-aligned.
   */
  public final UTF8String pool_name = new UTF8String(8);
  public final Signed32 reserved1 = new Signed32();
  public final Signed32 reserved2 = new Signed32();

  /**
   * Always allocates the full 96 bytes of native memory.
   */
  public DiscoverInfo() {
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
    // With the current fields, packing changes neither offsets nor size; it matters only if a
    // field is added or resized.
    return true;
  }

}
