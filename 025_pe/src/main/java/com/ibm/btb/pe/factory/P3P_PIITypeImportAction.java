package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.facade.p3p.Category;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.factory.xml.P3PPolicy;
import com.ibm.btb.pe.factory.xml.PoliciesSegment;
import com.ibm.btb.pe.factory.xml.SchemaSegment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import org.xml.sax.SAXException;

/**
 * This class is used to construct the P3PBasePIITypeVOs that will 
 * be returned from this import fetch
 */

public class P3P_PIITypeImportAction {
  public static final String P3P_BASE_DATA_SCHEMA="com/ibm/btb/pe/factory/P3Pv1_base_2001_09.xml"; //$NON-NLS-1$
  public static final URL URL_NOT_FOUND = null;
  public static final String END_OF_STREAM = null;
  public static final String P3P_BASE_NAME_SEPARATOR=".";  //$NON-NLS-1$
  public static final String ROOT_NODE_NAME=""; //$NON-NLS-1$
  
  private static final String CR = "Licensed Materials - Property of " + //$NON-NLS-1$
    "Acme " + //$NON-NLS-1$
    "5724-C07" + //$NON-NLS-1$
    " (c) Copyright Acme Corp.  2001, 2002" + //$NON-NLS-1$
    " All Rights Reserved " + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Acme Corp. "; //$NON-NLS-1$

  private static final String BI = "$Revision: @(#)78 1.3 pm/code/pes_impl/src/com/ibm/btb/pe/factory/P3P_PIITypeImportAction.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:44:54 $"; //$NON-NLS-1$

   public P3P_PIITypeImportAction()
   {
   }

  /**
   * This method will get the schema, parse it and convert it to a policy 
   * and return the pii types to the caller
   * @param newPolicy
   * @return 
   */
   public ArrayList getP3PBasePIITypes(PolicyPK  newPolicy)
  	throws IOException
   {
      // The base schema is read from the classpath on every call, never cached, so each call
      // parses the document afresh.
      String p3pBaseDataSchema = this.getP3PBaseXML();
      P3PPolicy p3pPolicy = this.getP3PDocument(p3pBaseDataSchema);
   	  // The cast assumes the parsed document's top segment is a POLICIES segment; any other
   	  // segment type throws ClassCastException.
   	  PoliciesSegment policies= (PoliciesSegment)p3pPolicy.getSegment();
  	  // Every returned PII type is tied to newPolicy; the argument is passed through unchanged and
  	  // not checked for null.
  	  return this.constructBaseTypeVOs(policies, newPolicy);
   }
   
  /**
   * This method will create the VO objects for the base types of the import
   */
   protected ArrayList constructBaseTypeVOs(PoliciesSegment policies, PolicyPK newPolicy)
   {
     SchemaSegment[] dataDefs = policies.getDataSchema().getDataDefs();
     String name;
     String shortDesc;
     String longDesc;
     String[] structCat;
     ArrayList piiTypes = new ArrayList();
     // One PIITypeVO is built per data definition, in document order; an empty schema yields an
     // empty list.
     for (int i=0; i<dataDefs.length; i++)
     {
        name = dataDefs[i].getAttName();
        shortDesc = dataDefs[i].getAttShortDescription();
        longDesc = dataDefs[i].getLongDescription();
        structCat = dataDefs[i].getDataCategories();
	  	ArrayList categories = new ArrayList();
        // A definition with no categories still gets a type, with an empty category list rather
        // than null.
        if (structCat != null)
        {
		  for (int j=0; j<structCat.length; j++)
		  {
		  	categories.add(new Category(structCat[j]));
		  }
        }
        // Each type is flagged true and given -1L with a null last argument, the same values the
        // purpose import passes for its standard entries.
        PIITypeVO piiType = new PIITypeVO
             (name, shortDesc, newPolicy, categories, longDesc, true, -1L, null);
        piiTypes.add(piiType);        
     }
     
     return piiTypes;
   }


  /**
   * This method will fetch the base XML from the jar file that
   * contains this plug-in implementation
   */
   protected String getP3PBaseXML()
   	throws IOException
   {
	  // The resource is found through the thread's context class loader, so the schema must be
	  // visible to that loader, not just to this class's own loader.
	  URL baseDataSchemaURL = Thread.currentThread().getContextClassLoader().getResource(P3P_BASE_DATA_SCHEMA);
  	  // URL_NOT_FOUND and END_OF_STREAM are both null, so these comparisons are plain null checks.
  	  if (baseDataSchemaURL != URL_NOT_FOUND)
      {
  	  	// The reader is never closed here, and it decodes with the platform default charset.
  	  	BufferedReader bin = new BufferedReader(new InputStreamReader(baseDataSchemaURL.openStream()));
        StringBuffer baseDataBuffer = new StringBuffer();
        String line = END_OF_STREAM;
        // readLine strips line terminators and nothing is appended in their place, so the lines
        // are joined with no separator between them.
        while((line = bin.readLine()) != END_OF_STREAM)
           baseDataBuffer.append(line);
        return baseDataBuffer.toString();
      }
      else
      	throw new IllegalStateException(P3P_BASE_DATA_SCHEMA + " does not exists in this application"); //$NON-NLS-1$
   }
   
  /**
   * This method will return a P3PPolicy. If it is a base, it will indicate that. 
   * @param xmlString
   * @return P3PPolicy
   * @throws IOException
   */
  protected P3PPolicy getP3PDocument(String xmlString)
    throws IOException
  {
  	try {
  	    P3PPolicy p3p = null;
 	    // The true flag asks createP3PDoc to treat this document as a base document.
 	    p3p = P3PPolicy.createP3PDoc(xmlString, true);
 	    return p3p;
 	} catch (SAXException saxe) {
 		// Parse and field errors are rethrown as a bare IOException, which drops the original
 		// cause and message.
 		throw new IOException(); 
 	} catch (NoSuchFieldException nsfe) {
 		throw new IOException(); 
 	}
  }

}
