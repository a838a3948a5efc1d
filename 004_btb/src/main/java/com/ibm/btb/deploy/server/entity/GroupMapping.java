package com.ibm.btb.deploy.server.entity;

import javax.ejb.EJBObject;

/**
 * This class represents the remote interface to a group mapping
 * entity bean.
 */
public interface GroupMapping extends com.ibm.btb.deploy.server.entity.GroupMappingBiz, EJBObject {
}
