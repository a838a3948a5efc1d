/*
 * Remote component interface joining the business methods with EJBObject.
 */
package com.ibm.btb.server.conformance.cache;

import javax.ejb.EJBObject;

public interface PrivacyRepositoryCacheServer
	extends PrivacyRepositoryCacheServerBiz, 
			EJBObject {

}// end PrivacyRepositoryCacheServer
