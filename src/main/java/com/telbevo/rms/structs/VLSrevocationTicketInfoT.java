package com.telbevo.rms.structs;

/**
 * Every field is 64 bits wide, so this layout only matches a native struct whose integers are all
 * 64-bit, and field order has to follow the native order.
 */
public final class VLSrevocationTicketInfoT extends BaseStruct {

	//64-bit specific struct
	public final Signed64	struct_size			        = new Signed64(); // used to ensure different versions work together
    public final Signed64	time_stamp		     = new Signed64();
    public final UTF8String	feature_name	     = new UTF8String(64);
    public final UTF8String	feature_version	     = new UTF8String(64);
    public final Signed64	capacity		     = new Signed64();
    public final Signed64	base_license_hard_limit	= new Signed64();
    /**
     * A negative value means the request asked for more licenses than the feature has.
     */
    public final Signed64	number_licenses_revoked = new Signed64(); //provide -1(-ve sign) when the requested number to revoke is grater than total number of licenses in possible for the given feature-info, otherwise the actual number revoked
    // IF VLS_TOTAL_LICENSE_DISABLE_REVOKE_TICKET IS NOT SET, THEN RETURN TOTAL_NUMBER_OF_LICENSES if a specific counter number is not provided with VLSrevoke request 
    // RETURN TOTAL NUMBER OF LICENSES WHEN SET BUT RETURN TOTAL NUMBER OF LICENSES FOR THAT FEATURE - THE SPECIFIC COUNTER NUMBER
    public final Signed64 	total_number_licenses_revoked = new Signed64();  //provide -1(-ve sigh) when the requested number to revoke is greater than total number of licenses for the feature info,
                                                                              //otherwise the total number of already revoked licenses plus the requested numbers for revoke
    public final Signed64	capacity_revoked = new Signed64(); //same format as capacity,but indicates the capacity of revoked license in this request
    public final Signed64	server_locking_criteria = new Signed64();
    public final UTF8String	server_locking_info	= new UTF8String(250);
    
    public VLSrevocationTicketInfoT(){
    	// The size has to be fixed before the buffer is taken, because the buffer is cut to
    	// exactly size() bytes.
    	setSize(size());
    	setByteBuffer(toPointer().getByteBuffer(0,size()),0);
    }
}
