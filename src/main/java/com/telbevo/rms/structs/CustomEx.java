package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * <pre>
 *
 * Example C++ Struct:
 *
     struct custom_exception {
 	char customEx[64];
 	int len;
 	};
 * </pre>
 */
public final class CustomEx extends BaseStruct {

  /**
   * Evaluated once per instance at construction and used to choose the packing.
   */
  boolean iswindow = Platform.isWindows();

  /**
   * 64 bytes followed by a 4-byte int gives 68 bytes with no padding in either packing mode.
   */
  public final UTF8String customEx = new UTF8String(64);
  public final Signed32 len = new Signed32();

  public CustomEx(boolean allocate) {
    super();
    if (allocate) {
      this.setSize(size());
      setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }
  }


  /**
   * Equivalent: #pragma pack(push, 1) on Windows only.
   * @return true on Windows, false otherwise
   */
  @Override
  public boolean isPacked() {
    // Packing is requested only on Windows; elsewhere the default alignment applies.
    if (iswindow) {
      return true;
    } else {
      return false;
    }
  }

}
