package com.ibm.btb.tools.archive.extract.common;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

/**
 * Constants shared by the classes of the extract tool.
 */
public class ExtractToolConstants {

    /**
     * The one log/trace wrapper of the extract tool; its messages come from ExtractToolResources.
     */
    public static final IToolsLTWrapper ltWrapper =
        ToolsLTFactory.getInstance("EXTRACT", "com.ibm.btb.tools.archive.extract.ExtractToolResources");

    /**
     * Properties that must be given, on the command line or in the -f file, in the order of the
     * usage statement.
     */
    public static final String[] requiredParms = {
        "DATABASE_URL",
        "DATABASE_USERID",
        "DATABASE_USER_PASSWORD",
        "DATABASE_CONNECTION_MANAGER_CLASS",
        "WORKINGDIR",
        "OUTPUTDIR",
        "RENAMED_TABLENAME",
        "INDEXNAME_FOR_RENAMEDTABLE",
        "RENAME_CREATE_ACCESSRECORD_CMD_FILENAME"
    };

    /**
     * Database object names, which the database catalog holds in upper case.
     */
    public static final String[] propsToConvertToUpperCase = {
        "RENAMED_TABLENAME",
        "INDEXNAME_FOR_RENAMEDTABLE"
    };

    /**
     * Properties that the extract classes read as system properties; a value in the -f file is
     * used when the JVM was not given one.
     */
    public static final String[] propsToSetAsSysProps = {
        "com.ibm.btb.tools.archive.extract.dropTable",
        "com.ibm.btb.tools.archive.extract.CreateIndexOnRenamedTable",
        "com.ibm.btb.tools.archive.extract.createConstraintOnRenamedTable",
        "ARCHIVE_EXTRACT_XML_FILE_SIZE"
    };

    /**
     * Never instantiated. The class only holds static constants.
     */
    private ExtractToolConstants() {
    }
}
