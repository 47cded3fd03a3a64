/*
 * Stand-in for the native licence decode library (libdecod64.so), which cannot be had here.
 * It never accepts a licence: every licence string is refused with a non-zero status, and
 * nothing is written into the caller's CodeT64 record.
 */

#define STATUS_LICENSE_REFUSED 1

struct code_t64;

int VLSdecodeLicense(const char *license_string, struct code_t64 *code)
{
    (void) license_string;
    (void) code;
    return STATUS_LICENSE_REFUSED;
}
