package com.ibm.btb.tools.archive.extract.rename;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * 
 * This is  abstract class  for  reading the rename and create command files
 * 
 *
 */
public abstract class BaseRenameAndCreate {

	//The string constant for which the deletes and creates need to performed
	protected static final String ACCESSRECORD_STR = "ACCESSRECORD";

	/**
	 * The database connection
	 */
	protected Connection dataConnection = null;

	/**
	 * The command file name
	 */
	private String cmdFileName = null;

	/**
	 * The properties file for the command file
	 */
	protected Properties cmdFileProps = new Properties();

	/**
	 * Vector containing the indexes that need to be dropped
	 */
	protected Vector toDeleteIndex = new Vector();

	/**
	 * Vector containing the indexes that need to be created
	 */
	protected Vector toCreateIndex = new Vector();

	/**
	 * Vector that houses the constraints that need to deleted from the DB
	 */
	protected Vector toDeleteConstr = new Vector();

	/**
	 * Vector that houses the constraints that need to created into the DB
	 */
	protected Vector toCreateConstr = new Vector();
	
	/**
	 * This boolean is used to store
	 *  whether to create the index on the renamed table
	 */
	protected boolean isCreateIndexOnRenamedTable=true;
	
	/**
	 * This boolean is used to store
	 *  whether to create the constraint on the renamed table
	 */
	protected boolean isCreateConstraintOnRenamedTable=false;

	/**
	 * The terse list of options that need to be provided for createliketables command
	 */
	protected String createLikeOptions = "";

	// ********************* ENUMERATORS *******************************
	/**
	 * Enumerator for DROP_ACCESSRECORD_INDEX
	 */
	private static final String DROP_ACCESSRECORD_INDEX = "DROP_ACCESSRECORD_INDEX";

	/**
	 * Enumerator for DROP_ACCESSRECORD_CONSTRAINT
	 */
	private static final String DROP_ACCESSRECORD_CONSTRAINT = "DROP_ACCESSRECORD_CONSTRAINT";

	/**
	 * Enumerator for CREATE_NEW_ACCESSRECORD_INDEX
	 */
	private static final String CREATE_NEW_ACCESSRECORD_INDEX = "CREATE_NEW_ACCESSRECORD_INDEX";

	/**
	 * Enumerator for ALTER_TABLE_CONSTRAINT
	 */
	private static final String ALTER_TABLE_CONSTRAINT = "ALTER_TABLE_CONSTRAINT";

	/**
	 * Enumerator for CREATE_LIKE_OPTIONS
	 */
	private static final String CREATE_LIKE_OPTIONS = "CREATE_LIKE_OPTIONS";
	
	
	public static String FIXED_INDEX =null;
	
	public static String DEFAULT_FIXED_INDEX =" (CONFCHECKTIMESTAMP ASC, STORAGEKEYVALUE ASC, SLOCPK ASC) CLUSTER";

	/**
	 * Local logging stuff
	 */

	protected IToolsLTWrapper log = ExtractToolConstants.ltWrapper;

	/**
	 * Constructor that takes the DB connection and the command file name
	 * and loads the command file as properties
	 */
	public BaseRenameAndCreate(Connection conn, String inpcmdFileName) {
		String methodName = "BaseRenameAndCreate";
		if (log.isTracing()) {
			log.entry(this, methodName, new Object[] {"DATABASE CONNECTION -- NOT TRACED", inpcmdFileName });
		}
		dataConnection = conn;
		this.cmdFileName = inpcmdFileName;
		// FIXED_INDEX is static, so every new instance resets it to the default before the command
		// file may override it, and that value then applies to all instances.
		FIXED_INDEX = DEFAULT_FIXED_INDEX;
		//Get if the properties are set to true or not 
		String indexCreatePropStr=System.getProperty("com.ibm.btb.tools.archive.extract.CreateIndexOnRenamedTable");
		// Only a case-insensitive "false" turns index creation off; an unset or other value keeps
		// the default true.
		if(indexCreatePropStr!=null && indexCreatePropStr.equalsIgnoreCase("false"))
		{
			isCreateIndexOnRenamedTable=false;
		}
		indexCreatePropStr=System.getProperty("com.ibm.btb.tools.archive.extract.createConstraintOnRenamedTable");
		// Only a case-insensitive "true" turns constraint creation on; an unset or other value
		// keeps the default false.
		if(indexCreatePropStr!=null && indexCreatePropStr.equalsIgnoreCase("true"))
		{
			isCreateConstraintOnRenamedTable=true;
		}
		
		// read the command file
		try {
			FileInputStream inputStream = new FileInputStream(new File(inpcmdFileName));
			if (log.isTracing()) {
				log.debug(this, methodName, "Reading the command inputs from the Properties file");
			}
			try {
				cmdFileProps.load(inputStream);
			} finally {
				// The stream is closed even when loading fails, and the IOException still reaches
				// the outer handler.
				inputStream.close();
			}

			// loop through the key value pairs
			Enumeration keys = cmdFileProps.keys();
			// Only the two known keys are read here; other keys stay in cmdFileProps without being
			// parsed.
			while (keys.hasMoreElements()) {
				// check if I am getting the key
				String key = (String) keys.nextElement();
				String cmd = (String) cmdFileProps.get(key);
				
				if (key.equals(CREATE_NEW_ACCESSRECORD_INDEX)) {
					if (cmd != null) {
						// A present key replaces the default index clause, even when its value is
						// empty.
						FIXED_INDEX = cmd;
					}
				} else if (key.equals(CREATE_LIKE_OPTIONS)) {
					if (cmd != null) {
						createLikeOptions = cmd;
					}
				}
			} // end of while

			if (log.isTracing()) {

				log.debug(this, methodName," Properties : "+cmdFileProps.toString());
				// toCreateIndex is still empty here, since nothing in this constructor fills it.
				log.debug(this, methodName, CREATE_NEW_ACCESSRECORD_INDEX + " : " + toCreateIndex.toString());
				log.debug(this, methodName, CREATE_LIKE_OPTIONS + " : " + createLikeOptions);
			}

		} catch (FileNotFoundException e) {
			log.fatal(this, methodName, "UNEXPECTED_EXCEPTION_HAPPENED", null, e);
			// A missing command file is logged and rethrown unchecked, so construction never
			// yields an instance without its properties.
			throw new ETRuntimeException(e);
		} catch (IOException e) {
			log.fatal(this, methodName, "UNEXPECTED_EXCEPTION_HAPPENED", null, e);
			throw new ETRuntimeException(e);
		}

	}

	/**
	 * Add the string to a vector elements of array.
	 * @param inputKey
	 */
	private void addToList(String key, String inputKey, String command, Vector inputList) {
		// extract the index and stuff in the inputList
		String subString = inputKey.substring(key.length());
		// The key suffix is a 1-based position: for key "X" and inputKey "X3", index is 3 and the
		// command lands at slot 2. A non-numeric suffix throws NumberFormatException.
		int index = Integer.parseInt(subString);

		// enlarge the input array
		if (inputList.size() < index) {
			// Growing the vector pads the gaps with nulls, so positions can arrive in any order.
			// An index of 0 or less makes set throw.
			inputList.setSize(index);
		}
		inputList.set(index - 1, command);
	}
	
	   /**
     * @return Vector
     * @throws SQLException
     */
    private Vector obtainIndexFromDB() throws SQLException {
        String methodName = "obtainIndexFromDB";
        if (log.isTracing()) {
            log.entry(this, methodName, null);
        }
        Vector newList=null;
       
            String accesstableIndexQuery = getAccessrecordIndexQuery();
            newList=getIndexesFromDB(accesstableIndexQuery,ACCESSRECORD_STR);

        

        if (log.isTracing()) {
            log.exit(this, methodName, newList);
        }
        return newList;
    }
    /**
     * This method returns a vector of indexes for the specified table name
     * @param accesstableIndexQuery
     * @param inTableName
     * @return List of indexes
     * @throws SQLException
     */
    protected Vector getIndexesFromDB(String accesstableIndexQuery,String inTableName) throws SQLException{

    	
        String methodName = "getIndexesFromDB";
        Vector listOfIndexes = new Vector();
        if (log.isTracing()) {
            log.debug(this, "getIndexesFromDB", "Executing PSTMT:" + accesstableIndexQuery);
        }
        PreparedStatement pstmt=dataConnection.prepareStatement(accesstableIndexQuery);
        // The query must take exactly one parameter, the table name, bound as its first
        // placeholder.
        pstmt.setString(1,inTableName);
        ResultSet rset = null;
           
        try {
            rset = pstmt.executeQuery();
            while (rset.next()) {
                // Only the first column of each row is read as the index name.
                String indName = rset.getString(1);
                listOfIndexes.add(indName);
                if (log.isTracing()) {
                    log.debug(this, methodName, "Obtained index name from the db " + indName);
                }
            }

        } finally {
            try {
                if (rset != null) {
                    rset.close();
                }
            } finally {
                // The nested finally closes the statement even if closing the result set throws.
                pstmt.close();
            }
        }

        if (log.isTracing()) {
            log.exit(this, methodName, listOfIndexes);
        }
        return listOfIndexes;
    }
     protected abstract String getAccessrecordIndexQuery();

    /**
     * Validates the create and delete list of indexes
     * @param createList
     * @param deleteList
     * @param createProperty
     * @param deleteProperty
     */
    private void validateIndexList(Vector createList, Vector deleteList, String createProperty, String deleteProperty) {
        boolean isFailure;
        String value;
        int sizeOfDelete = deleteList.size();
        for (int i = 0; i < createList.size(); i++) {
            isFailure = false;
            value = (String) createList.get(i);
            if (value != null) {
                // This means the create has at this index
                // check it is greater than the size of deleteList
                if (i >= sizeOfDelete) {
                    isFailure = true;
                } else {
                    // check if there is a corresponding value in delete
                    String deleteValue = (String) deleteList.get(i);
                    if (deleteValue == null) {
                        //terminate thereby throw an ETRunTimeException
                        isFailure = true;
                    }
                }
            }
            if (isFailure) {
                Object[] errorParms = new Object[2];
                // Positions are reported 1-based to match the property keys: a failure at i = 0
                // names deleteProperty + "1" and createProperty + "1".
                String deleteValue = deleteProperty + (i + 1);
                errorParms[0] = deleteValue;
                errorParms[1] = createProperty + (i + 1);
                throw new ETRuntimeException("PROPERTY_NOT_FOUND_IN_RENAME_AND_CREATE", errorParms);
            }
        }
    }
    
    /**
     * @param listOfIndexes
     * @return comma separated list of the indexes
     */
    private String getStringFromListOfIndexes(Vector listOfIndexes) {
        StringBuffer indexBuffDB = new StringBuffer();
        for (int i = 0; i < listOfIndexes.size(); i++) {
            indexBuffDB.append(listOfIndexes.get(i));
            // Every name is followed by a comma, including the last: for A and B the result is
            // "A,B,". An empty list gives "".
            indexBuffDB.append(",");
        }
        return indexBuffDB.toString();
    }


	

}
