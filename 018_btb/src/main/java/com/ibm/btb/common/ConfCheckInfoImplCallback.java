package com.ibm.btb.common;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.axis.encoding.Callback;

/** This is a subclass of ConfCheckInfoImpl which allows the data to be filled in by an XML parser.
  * The axis deserializer (ConfCheckInfoImplDeserializer) calls it once per child element it parses.
  */
public class ConfCheckInfoImplCallback extends ConfCheckInfoImpl implements Callback {

	/**
	 * This has the same serialVersionUID as ConfCheckInfoImpl.
	 */
	static final long serialVersionUID = 1L;

	public ConfCheckInfoImplCallback() {
	}

    /** This method is called by the deserializer once per XML element parsed for this type.  The hint
      * is the element name, which tells which member the value belongs to.
      */
    public void setValue(Object value, Object hint) {
        // The hint picks the member. A hint that is not a String fails, and a String that names no
        // member is ignored.
        if (!(hint instanceof String)) {
            IllegalArgumentException e = new IllegalArgumentException("hint argument must be a String containing the name of an XML tag.");
            e.fillInStackTrace();
            throw e;
        }
        String strHint = (String)hint;
        if (strHint.equals("version")) {
            // version and timestamp may arrive as any Number and are narrowed here.
            setVersion(((Number)value).intValue());
        }
        else if (strHint.equals("timestamp")) {
            setTimestamp(((Number)value).longValue());
        }
        else if (strHint.equals("mappings")) {
            setMappings((ConformanceMappings)value);
        }
        else if (strHint.equals("results")) {
            // setResults converts the parsed Booleans or numbers into Integer codes.
            setResults(toList(value));
        }
        else if (strHint.equals("slocs")) {
            setSLocs(toList(value));
        }
        else if (strHint.equals("srids")) {
            setSRIDs(toList(value));
        }
        else if (strHint.equals("auditDecisions")) {
            setAuditDecisions(toList(value));
        }
    }

    /**
     * A SOAP array arrives as an Object[]; a missing one (xsi:nil) as null.
     */
    private static ArrayList toList(Object value) {
        if (value == null) return null;
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that
        // addStorageLocation can grow.
        return new ArrayList(Arrays.asList((Object[])value));
    }
}
