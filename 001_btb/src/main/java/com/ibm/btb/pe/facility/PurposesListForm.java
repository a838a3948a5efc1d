package com.ibm.btb.pe.facility;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Keep the list of data usage purposes in session to manage.
 */
public class PurposesListForm extends ActionForm {

  private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
  private static final String BI = "$Revision: @(#)67 1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/PurposesListForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:33:08 $";
  
  // simple ArrayList of PurposeLiteVO objects to keep in session
  private ArrayList purposesList = new ArrayList();
  // integer index to keep the purpose selected in the list
  private int purposesIndex = 0;
  
  /**
   * Method set to set the purposes list in the form for saving in
   * session, etc.
   * @param purposesList ArrayList with the current list of PurposeLiteVOs.
   */
  public void setPurposesList(ArrayList purposesList) {
      // Stores the given list as is; a null list makes getPurposesList return null.
      this.purposesList = purposesList;
  } // end setPurposesList()
  /**
   * Method get to get the purposes list in the form.
   * @return ArrayList with the current list of PurposeLiteVOs.
   */
  public ArrayList getPurposesList() {
     return purposesList;
  } // end getPurposesList()
  
  /**
   * Method set to set the purposes index selected.
   * @param purposesIndex int index of the one selected in the list.
   */
  public void setPurposesIndex(int purposesIndex) {
      this.purposesIndex = purposesIndex;
  } // end setPurposesIndex()
  /**
   * Method get to get the index selected.
   * @return int index of the selected purpose in the list.
   */
  public int getPurposesIndex() {
     return purposesIndex;
  } // end getPurposesIndex()

   /**
    * Overridden reset that leaves the list and index as they are.
    * @param actionMapping Struts ActionMapping object
    * @param request Struts HttpServletRequest object
    */
    public void reset(ActionMapping actionMapping, HttpServletRequest request) {
    } // end reset()

   /**
    * Overridden validate that does no validation.
    * @param actionMapping Struts ActionMapping object
    * @param request Struts HttpServletRequest object
    * @return null, no errors
    */
    public ActionErrors validate(ActionMapping actionMapping,
		                    HttpServletRequest request) {
        // Returning null tells Struts there are no validation errors.
        return null;
    } // end validate()
    

} // end PurposesListForm
