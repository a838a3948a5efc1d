/*
 * Holds the P3P upload form fields, which the upload action reads. The name and version setters
 * re-decode the submitted text as UTF-8.
 */
package com.ibm.btb.pe.facility;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class UploadP3PForm extends ActionForm {
    private static final String CR =
        "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
    private static final String BI =
        "$Revision: @(#)46 1.4 pm/code/webapp/src/com/ibm/btb/pe/facility/UploadP3PForm.java, TUG_PE, pm_1.2.3, 051018d 02/05/24 09:03:20 $";

    private FormFile p3PFile = null;
    private String name = null;
    private String version = null;

    /** The P3P file */
    public FormFile getP3PFile() {
        return p3PFile;
    }

    public void setP3PFile(FormFile p3PFile) {
        this.p3PFile = p3PFile;
    }

    /** The policy name */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        try {
            // Takes the string's characters as ISO-8859-1 bytes and decodes those bytes as UTF-8.
            // For example, the UTF-8 bytes C3 A9 read as Latin-1 give "Ã©", and this turns them
            // back into "é". If an encoding is unsupported, the field keeps its previous value.
            this.name = new String(name.getBytes("ISO8859_1"), "UTF8");
        }
        catch (UnsupportedEncodingException uee) {}
    }

    /** The P3P version */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        try {
            this.version =
                new String(version.getBytes("ISO8859_1"), "UTF8");
        }
        catch (UnsupportedEncodingException uee) {}
    }
}
