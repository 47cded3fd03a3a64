package com.telbevo.rms.structs;

/**
 * Every integer field is 32 bits wide, and field order has to follow the native struct.
 */
public final class VLSrevocationTicketInfoT32 extends BaseStruct {

	//32-bit specific struct
	public final Signed32	struct_size			        = new Signed32(); // used to ensure different versions work together
    public final Signed32	time_stamp		     = new Signed32();
    public final UTF8String	feature_name	     = new UTF8String(64);
    public final UTF8String	feature_version	     = new UTF8String(64);
    public final Signed32	capacity		     = new Signed32();
    public final Signed32	base_license_hard_limit	= new Signed32();
    /**
     * When the request went past the available total this holds -1, otherwise the number actually
     * revoked.
     */
    public final Signed32	number_licenses_revoked = new Signed32(); //provide -1(-ve sign) when the requested number to revoke is grater than total number of licenses in possible for the given feature-info, otherwise the actual number revoked
    // IF VLS_TOTAL_LICENSE_DISABLE_REVOKE_TICKET IS NOT SET, THEN RETURN TOTAL_NUMBER_OF_LICENSES if a specific counter number is not provided with VLSrevoke request 
    // RETURN TOTAL NUMBER OF LICENSES WHEN SET BUT RETURN TOTAL NUMBER OF LICENSES FOR THAT FEATURE - THE SPECIFIC COUNTER NUMBER
    public final Signed32 	total_number_licenses_revoked = new Signed32();  //provide -1(-ve sigh) when the requested number to revoke is greater than total number of licenses for the feature info,
                                                                              //otherwise the total number of already revoked licenses plus the requested numbers for revoke
    public final Signed32	capacity_revoked = new Signed32(); //same format as capacity,but indicates the capacity of revoked license in this request
    public final Signed32	server_locking_criteria = new Signed32();
    public final UTF8String	server_locking_info	= new UTF8String(250);
    
    public VLSrevocationTicketInfoT32(){
    	// The size is set before the buffer is made, so the buffer covers exactly the bytes of the
    	// fields declared above.
    	setSize(size());
    	setByteBuffer(toPointer().getByteBuffer(0,size()),0);
    }
}
