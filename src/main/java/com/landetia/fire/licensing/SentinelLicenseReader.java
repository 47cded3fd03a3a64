package com.landetia.fire.licensing;

import com.telbevo.rms.InterfaceLSAPI;
import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.CodeT64;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a licence file through the native decode library named in the [LICENSING] section of an
 * INI file.
 */
public class SentinelLicenseReader {
    private static final String DECODE_LIBRARY_KEY = "rms.decode.library.name";

    private final InterfaceLSAPI library;

    /**
     * @param iniFileName the INI file whose [LICENSING] section names the decode library
     * @throws LicenseEnforcementException if the INI file, its library name or the library itself
     *         cannot be had
     */
    public SentinelLicenseReader(String iniFileName) throws LicenseEnforcementException {
        this.library = LicenseChecker.loadLibrary(iniFileName, DECODE_LIBRARY_KEY);
    }

    /**
     * Decodes each non-blank line of a licence file as one licence string.
     *
     * @param content the content of the licence file
     * @return what the licence strings hold together
     * @throws LicenseEnforcementException if the library refuses a licence string, or there is none
     */
    public LicenseInfo read(String content) throws LicenseEnforcementException {
        List<CodeT64> codes = new ArrayList<>();
        // \\R matches any line break, CRLF included, so every break counts toward the line number.
        String[] lines = content.split("\\R");

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.isEmpty())
                continue;

            // A fresh record for each line, since each record is kept in codes.
            CodeT64 code = new CodeT64(true);
            int status = library.VLSdecodeLicense(line, code.toPointer());
            // The first refused string ends the read, and codes decoded so far are dropped.
            if (status != 0)
                throw new LicenseEnforcementException(status,
                        "Licence string on line " + (i + 1) + " refused with status " + status);
            codes.add(code);
        }

        // Also reached for empty content or content of only blank lines.
        if (codes.isEmpty())
            throw new LicenseEnforcementException(0, "No licence string in the licence file");

        return new LicenseInfo(codes);
    }
}
