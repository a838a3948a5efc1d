package com.ibm.btb.admin.server.entity;

/**
 * Key of the PD configuration entity, made up of its id alone.
 */
public class PDManagerPK implements java.io.Serializable {

    public int id;

    public PDManagerPK() {}

    public PDManagerPK(int id) {
        this.id = id;
    }

    /**
     * equals and hashCode both use id alone, so keys that are equal by id hash alike.
     */
    public boolean equals(Object otherKey) {
        if (otherKey instanceof PDManagerPK) {
            return id == ((PDManagerPK) otherKey).id;
        }
        return false;
    }

    public int hashCode() {
        return id;
    }
}
