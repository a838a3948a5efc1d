/*
 * Pairs a storage location with a string value; only value can change after construction, through
 * setValue. Ordering comes wholly from StorageLocationVo.compareTo, which compares monitor, then
 * name ignoring case, then uid, so value plays no part in sorting. Equality needs equal storage
 * locations and equal values, with two null values counted as equal. hashCode uses value alone,
 * and clone copies the storage location through its own clone.
 */
package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

public class UserIdentifierVo extends com.ibm.btb.report.api.valueobjs.ReportServerVo
    implements Cloneable, Comparable, Serializable {

    private StorageLocationVo slocVO = null;
    private String value = null;
    private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07" +
        " (c) Copyright Examplesoft Inc.  2001, 2002 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";
    private static final String BI = "$Revision: @(#)72 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/UserIdentifierVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:08 $";
    static final long serialVersionUID = 5841218658838737363L;

    /**
     * Neither argument is checked. A null slocVO makes compareTo, equals and clone throw
     * NullPointerException.
     */
    public UserIdentifierVo(StorageLocationVo slocVO, String value) {
        this.slocVO = slocVO;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
    /**
     * Changing value changes hashCode, so an object held in a hash set or used as a map key must
     * be removed before setValue and added again afterwards.
     */
    public void setValue(String newValue) {
        this.value = newValue;
    }
    public StorageLocationVo getStorageLocationVo() {
        return this.slocVO;
    }
    /*****************************************************************************
     * This sort routine will sort the Vo by storage location
     *****************************************************************************/
    public int compareTo(Object o)  {
        UserIdentifierVo ui = null;
        int retCode = 0;
        //
        //  Cast the Object parameter as a UserIdentifierVo object.
        //
        ui = (UserIdentifierVo) o;

        // Two identifiers at the same location compare as 0 even when their values differ, for
        // example "a" and "b". An argument of another type throws ClassCastException at the cast
        // above.
        retCode = this.slocVO.compareTo(ui.getStorageLocationVo());

        return retCode;
    }
    /*****************************************************************************
     *
     * This will compare if two objects of the type UserIdentifierVo are equal
     ******************************************************************************/
    public boolean equals( Object o ) {
        if ( o instanceof UserIdentifierVo ) {
            UserIdentifierVo uiVo = (UserIdentifierVo) o;
            // StorageLocationVo.equals requires the same monitor, name and uid, and treats a null
            // name or uid on either side as unequal.
            boolean sameSloc = this.slocVO.equals( uiVo.getStorageLocationVo() );
            boolean sameValue = false;

            // Both values null counts as equal; exactly one null leaves sameValue false.
            if ( ( this.value != null ) && ( uiVo.getValue() != null ) ) {
                sameValue = this.value.equals( uiVo.getValue() );
            } else if ( ( this.value == null ) && ( uiVo.getValue() == null ) ) {
                sameValue = true;
            }
            return sameSloc && sameValue;
        } else {
            return false;
        }

    }
    /*****************************************************************************
     *
     * Returns a hash code consistent with equals
     ******************************************************************************/
    public int hashCode() {
        // Hashing only value stays consistent with equals, because equal objects always have equal
        // or both-null values; a null value hashes to 0.
        return ( this.value == null ) ? 0 : this.value.hashCode();
    }
    /*****************************************************************************
     * Creates and returns a shallow copy of this object.
     *
     * @return   A shallow copy of this object.
     *****************************************************************************/
    public Object clone() {

        // Storage location vo implements clone.
        StorageLocationVo slocClone = (StorageLocationVo)slocVO.clone();
        // The copy gets its own storage location, whose clone also clones the monitor. The value
        // string is shared, since strings are immutable.
        return new UserIdentifierVo(slocClone, value);
    }
}
