/*
 * Remote interface joining the storage location manager business methods with EJBObject.
 */
package com.ibm.btb.cms.session;

import javax.ejb.EJBObject;

public interface StorageLocationManager extends StorageLocationManagerBiz, EJBObject {}
