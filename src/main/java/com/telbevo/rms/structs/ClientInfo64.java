/*
 * Holds a client record with 64-bit ids, times and capacities but 32-bit flags and token counts,
 * built on BaseStruct64 and packed only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class ClientInfo64 extends BaseStruct64 {
     /**
      * Not a struct member; set before the members so isPacked is correct while they are laid out.
      */
     boolean iswindow = Platform.isWindows(); 
     public final UTF8String user_name = new UTF8String(64);
     public final Signed64 host_id = new Signed64();
     public final UTF8String group = new UTF8String(64);
     public final Signed64 start_time = new Signed64();
     public final Signed64 hold_time = new Signed64();
     public final Signed64 end_time = new Signed64();
     public final Signed64 key_id = new Signed64();
     public final UTF8String host_name = new UTF8String(64);
     public final UTF8String x_display_name = new UTF8String(64);
     public final UTF8String shared_id_name = new UTF8String(64);
     /**
      * These five 4-byte fields end at offset 380, so the 8-byte structSz after them sits at 380
      * when packed on Windows but at 384 after 4 padding bytes otherwise; native code must expect
      * the same layout.
      */
     public final Signed32 num_units = new Signed32();
     public final Signed32 q_wait_time = new Signed32();
     public final Signed32 is_holding = new Signed32();
     public final Signed32 is_sharing = new Signed32();
     public final Signed32 is_commuted = new Signed32();
     public final Signed64 structSz = new Signed64();
     public final Signed64 team_capacity = new Signed64();
     public final Signed64 total_resv_team_capacity  = new Signed64();
     public final Signed64 reserved_team_capacity_in_use = new Signed64();
     public final Signed64 unreserved_team_capacity_in_use = new Signed64();
     public final Signed64 user_capacity_from_reserved  = new Signed64();
     public final Signed64 user_capacity_from_unreserved  = new Signed64();
     public final Signed32 total_team_tokens_resv  = new Signed32();
     public final Signed32 reserved_team_tokens_in_use  = new Signed32();
     public final Signed32 unreserved_team_tokens_in_use  = new Signed32();
     
     public ClientInfo64() {
          // Allocates exactly size(), which already reflects the packing choice.
          setSize(size());
          setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
     }
     @Override
     public boolean isPacked() {
          if(iswindow)
               return true;
          else
               return false;
     }
}
