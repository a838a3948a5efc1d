/*
 * Remote entity interface that takes all its accessors from SlocTypeBiz.
 */
package com.ibm.btb.audit.api;

import javax.ejb.EJBObject;

public interface SlocType extends EJBObject, SlocTypeBiz {
}
