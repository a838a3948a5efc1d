/*
 * Gives the deploy layer access to a remote policy-editor server. Each public method gets the
 * server from a client obtained once at construction, makes a single facade call, and returns the
 * result or a converted copy of it. Read methods return lists or lite value objects for policies,
 * PII types, purposes and recipient groups. The deploy, archive and consent methods change a
 * policy on the server. All methods handle errors the same way: facade checked exceptions are
 * traced and rethrown unchanged, and RemoteException (plus EJBException in the read methods) is
 * wrapped in a new EJBException.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

import javax.ejb.EJBException;

/**
 * Holds no state except the client handle, so instances differ only in the client captured when
 * each was built.
 */
public class PolicyEditorFactory {

	private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)67 1.9 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/PolicyEditorFactory.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/01/09 18:26:48 $";

	/**
	 * One static logger tagged "DEPLOY" is shared by all instances, and every trace call below is
	 * guarded by isTracing() so that no work is done when tracing is off.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

	/**
	 * Package-private and set only by the constructor; methods ask it for a PEServer on every call
	 * instead of caching the server in a field.
	 */
	EJBClient client = null;
	/**
	 * Obtain the shared EJBClient instance.
	 *
	 */
    public PolicyEditorFactory()
    {
        // Every factory created after the first gets whatever getInstance returns, so the
        // factories never hold separate connections of their own.
        client = EJBClient.getInstance();
    }
	/**
	 * Return policies matching any of the specified policy states.
	 *
	 */
	public ArrayList getPoliciesByPolicyState(int policyState[])
		throws PESParameterException,
			   PESExistenceException,
			   EJBException
	{
		// methodName and args only feed the trace calls; the same args array is logged on entry
		// and again on a successful exit.
		final String methodName = new String("getPoliciesByPolicyState(int[] states)");
		final Object[] args = new Object[1];
		args[0] = policyState;
		PEServer pes = null;
		ArrayList policiesList = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
  		// Called outside the try block, so any exception thrown while getting the server leaves
  		// this method without a trace entry and without being wrapped.
  		pes = client.getPEServer();


        try {
				// The list comes back from the server untouched; its element type is whatever
				// getLitePolicies puts in it, because the raw ArrayList enforces none.
				policiesList = pes.getLitePolicies(policyState);
	    } catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESParameterException", e);
			}
			// Rethrowing the same instance keeps its type, so callers can still tell a bad
			// parameter from a missing record.
			throw e;
    	} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
        } catch (EJBException e) {
			// Wrapping with new EJBException(e) keeps the original as the cause. Callers therefore
			// see EJBException for both container and RMI transport failures and need only one
			// catch for infrastructure errors.
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}
			throw ejb;
		}
		// Reached only when the call succeeds, because every catch branch ends in a throw; a
		// failed call therefore leaves an entry trace with no matching exit.
		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return policiesList;
	}
	/**
	 * Return the lite representation of the policy as specified by the PK.
	 * Note: any embedded objects are ommitted.
	 *
	 */
	public PolicyLiteVO getPolicyByPK(PolicyPK key)
		throws PESExistenceException,
			   PESParameterException,
			   EJBException
	{
		final String methodName = new String("getPolicyByPK(key");
		final Object[] args = new Object[1];
		args[0] = key;
		PEServer pes = null;
		PolicyLiteVO policyLite = null;
		PolicyVO policy = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
  		pes = client.getPEServer();


        try {
				// Fetches the full PolicyVO, embedded objects included, even though only its
				// scalar fields are kept below.
				policy = pes.getPolicy(key);
	    } catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESParameterException", e);
			}
			throw e;
    	} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
        } catch (EJBException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}
			throw ejb;
		}

		// Copies eight values (name, version, description, state, consent type, published date,
		// policy type, PK) into a new lite object. Anything else the full PolicyVO carries is
		// dropped, so callers cannot rely on related objects being present.
		policyLite = new PolicyLiteVO(
			policy.getName(),
			policy.getVersion(),
			policy.getDescription(),
			policy.getState(),
			policy.getConsentType(),
			policy.getPublishedDate(),
			policy.getPolicyType(),
			policy.getPK()
		);

		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return policyLite;
	}
    /**
     * Return PIITypes for the specified policy states.
     *
     */
	public ArrayList getPIITypesByPolicyState(int policyState[])
		throws PIITypeParameterException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("getPIITypesByPolicyState(int[] states)");
		final Object[] args = new Object[1];
		args[0] = policyState;
		PEServer pes = null;
		ArrayList piiTypesList = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
  		pes = client.getPEServer();

        try {
            // The state array and the true flag are passed straight to the server, and no
            // filtering or checking of the states happens on this side.
            piiTypesList = pes.getLitePIITypes(policyState,true);
        } catch (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException e){
            if (log.isTracing()) {
                log.exception(this, methodName, "Unexpected PIITypeParameterException", e);
            }
            throw e;
        } catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
        } catch (EJBException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		}
		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return piiTypesList;
	}
	/**
	 * Return PIITypes for the specified policy.
	 *
	 */
	public ArrayList getPIITypesByPolicy(PolicyPK policy)
		throws PIITypeParameterException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("getPIITypesByPolicy(policy)");
		final Object[] args = new Object[1];
		args[0] = policy;
		PEServer pes = null;
		ArrayList piiTypesList = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();

		try {
			// Uses the PolicyPK overload of getLitePIITypes, so the result is scoped to one policy
			// rather than to every policy in the given states.
			piiTypesList = pes.getLitePIITypes(policy,true);
		} catch (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PIITypeParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (EJBException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		}
		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return piiTypesList;
	}
	/**
	 * Return a lite representation of a P3P PIIType, that is specified by the
	 * PIITypePK.
	 *
	 */
	public PIITypeLiteVO getPIITypeByPK(PIITypePK key)
		throws PIITypeParameterException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("getPIITypeByPK(key)");
		final Object[] args = new Object[1];
		args[0] = key;
		PEServer pes = null;
		PIITypeLiteVO piiType = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();

		try {
			// Unlike the list methods, this returns a single lite object built by the server, not
			// a copy made here.
			piiType = pes.getLitePIIType(key);
		} catch (com.ibm.btb.pe.facade.exceptions.PIITypeParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PIITypeParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (EJBException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		}

		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return piiType;
	}
	/**
	 * Return a lite representation of the purpose specified by the PurposePK.
	 *
	 */
	public PurposeLiteVO getPurposeByPK(PurposePK key)
		throws PurposeParameterException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("getPurposeByPK(key)");
		final Object[] args = new Object[1];
		args[0] = key;
		PEServer pes = null;
		PurposeLiteVO purpose = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();

		try {
			// Same pattern as getPIITypeByPK, but its parameter failure is reported as
			// PurposeParameterException.
			purpose = pes.getLitePurpose(key);
		} catch (com.ibm.btb.pe.facade.exceptions.PurposeParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PurposeParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (EJBException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		}
		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return purpose;
	}
	/**
	 * Return purposes for the specified policy states.
	 *
	 */
	public ArrayList getPurposesByPolicyState(int policyState[])
		throws PurposeParameterException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("getPurposesByPolicyState(int[] states)");
		final Object[] args = new Object[1];
		args[0] = policyState;
		PEServer pes = null;
		ArrayList purposesList = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();

		try {
				// The result is returned unchanged; each entry is whatever the server's lite
				// purpose listing produces for the given states.
				purposesList = pes.getLitePurposes(policyState,true);
			} catch (com.ibm.btb.pe.facade.exceptions.PurposeParameterException e){
				if (log.isTracing()) {
					log.exception(this, methodName, "Unexpected PIITypeParameterException", e);
				}
				// The declared PurposeParameterException is rethrown as is, so its type, and not
				// the trace text, tells callers what failed.
				throw e;
			} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
				if (log.isTracing()) {
					log.exception(this, methodName, "Unexpected PESExistenceException", e);
				}
				throw e;
			} catch (EJBException e) {
				javax.ejb.EJBException ejb = new EJBException(e);
				if (log.isTracing()) {
					log.exception(this, methodName, "Unexpected EJBException", e);
				}
				throw ejb;
			} catch (java.rmi.RemoteException e) {
				javax.ejb.EJBException ejb = new EJBException(e);
				if (log.isTracing()) {
					log.exception(this, methodName, "Unexpected EJBException", e);
				}
				throw ejb;
			}

		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return purposesList;
	}
	/**
	 * Return RecipientGroups referenced from the policy represented by policyVo.
	 * @param policyVo
	 */
	public ArrayList getGroupsByPolicy(PolicyLiteVO policyVo)
		throws GroupParameterException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("getGroupsByPolicy(policy)");
		final Object[] args = new Object[1];
		args[0] = policyVo;
		PEServer pes = null;
		ArrayList groupsList = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();
		// Only the key of the lite object is sent to the server. A null policyVo throws
		// NullPointerException here, before any server call and outside the exception handling.
		PolicyPK policy = policyVo.getPK();

		try {
			// Group lookup is keyed by the PolicyPK taken from the lite object, so the other
			// fields of policyVo play no part in the result.
			groupsList = pes.getLiteGroups(policy,true);
		} catch (com.ibm.btb.pe.facade.exceptions.GroupParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PIITypeParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (EJBException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected EJBException", e);
			}
			throw ejb;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}
			throw ejb;
		}
		if (log.isTracing()) {
			log.eventexit(this,methodName,"Exit",args);
		}
		return groupsList;
	}
	/**
	 * Deploy the specified policyLiteVO and it's referenced recipientGroups.
	 *
	 * @param policyVo
	 * @exception	PolicyPkParameterException		Thrown if policy does not have a valid PolicyPK
	 * @exception	DeployPolicyException			Thrown if policy's input parameters to Deploy are invalid/missing.
	 * @exception	PESParameterException			Thrown if policy is not a valid policy on the server
	 * @exception	PESProhibitedPolicyStateException	Thrown if policy is not in the proper state to be deployed.
	 * @exception	PESExistenceException			Thrown if policy does not exist on the server.
	 * @exception	EJBException					Unexpected exception, likely a subsystem error.
	 */
	public void deployPolicy(PolicyLiteVO policyVo)
		throws PolicyPkParameterException,
		   	   DeployPolicyException,
			   PESParameterException,
			   PESProhibitedPolicyStateException,
			   PESExistenceException,
			   EJBException
	{
		final String methodName = new String("deployPolicy(policy)");
		final Object[] args = new Object[1];
		args[0] = policyVo;
		PEServer pes = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();
		// As in getGroupsByPolicy, only the key is used, and it is read before validation so that
		// both steps act on the same PolicyPK.
		PolicyPK policy = policyVo.getPK();

		// Check that the policy is ready to be deployed; throws if not.
		Validation val = new Validation();
		// Runs before the remote call and outside the try block, so a policy that fails validation
		// never reaches the server. Exceptions from validation, such as those declared as
		// PolicyPkParameterException and DeployPolicyException, propagate without a trace entry.
		// The server has already been obtained at this point, but it has not yet been called.
		val.validateReadyToDeploy(policy);

		try {
			// The catch list has no EJBException branch, so an EJBException raised by this call
			// propagates as the original instance rather than a wrapped copy; only RemoteException
			// is converted.
			pes.deployPolicy(policy);
		} catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESProhibitedPolicyStateException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}
			// The method returns nothing and writes no exit trace, so success shows up in the
			// trace only as an entry with no exception after it.
			throw ejb;
		}
	}
	/**
	 * Archive the specified policy.
	 *
	 * @param policyVo
	 * @exception	PESParameterException			Thrown if policy is not a valid policy on the server
	 * @exception	PESProhibitedPolicyStateException	Thrown if policy is not in the proper state to be archived.
	 * @exception	PESExistenceException			Thrown if policy does not exist on the server.
	 * @exception	EJBException					Unexpected exception, likely a subsystem error.
	 */
	public void archivePolicy(PolicyLiteVO policyVo)
		throws PESParameterException,
 			   PESProhibitedPolicyStateException,
 			   PESExistenceException,
 			   EJBException
 	{
		final String methodName = new String("archivePolicy(policy)");
		final Object[] args = new Object[1];
		args[0] = policyVo;
		PEServer pes = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}

		pes = client.getPEServer();
		// No local validation is done before archiving; whether the policy may be archived is
		// decided by the server, which reports a refusal as PESProhibitedPolicyStateException.
		PolicyPK policy = policyVo.getPK();

		try {
			// As in deployPolicy, an EJBException from this call is not caught and reaches the
			// caller unwrapped.
			pes.archivePolicy(policy);
		} catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESProhibitedPolicyStateException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (java.rmi.RemoteException e) {
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}
			throw ejb;
		}
	}

	/**
	 * Set the specified consent type for the given policy.
	 *
	 * @param policyVo
	 * @param consent
	 * @exception	PESParameterException			Thrown if policy is not a valid policy on the server
	 * @exception	PESExistenceException			Thrown if policy does not exist on the server.
	 * @exception	EJBException					Unexpected exception, likely a subsystem error.
	 */
	public void setPolicyConsent(PolicyLiteVO policyVo, int consent)
		throws PESParameterException,
 			   PESExistenceException,
 			   EJBException
 	{
		final String methodName = new String("setPolicyConsent(policy,consent)");
		final Object[] args = new Object[2];
		args[0] = policyVo;
		// The int is boxed because the trace argument array holds Objects; the boxed value is used
		// only for tracing, while the primitive goes to the server.
		args[1] = new Integer(consent);
		PEServer pes = null;

		if (log.isTracing()) {
			log.entry(this,methodName,"Entry",args);
		}
		pes = client.getPEServer();
		PolicyPK policy = policyVo.getPK();

		try {
				// The consent value is passed through without any range check here, so only the
				// server decides which values are accepted, reporting rejections as
				// PESParameterException.
				pes.setPolicyConsentType(policy, consent);
		} catch (com.ibm.btb.pe.facade.exceptions.PESParameterException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESParameterException", e);
			}
			throw e;
		} catch (com.ibm.btb.pe.facade.exceptions.PESExistenceException e){
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected PESExistenceException", e);
			}
			throw e;
		} catch (java.rmi.RemoteException e) {
			// RemoteException is the only failure converted to EJBException here; facade
			// exceptions keep their declared types and any other runtime exception passes through
			// untouched.
			javax.ejb.EJBException ejb = new EJBException(e);
			if (log.isTracing()) {
				log.exception(this, methodName, "Unexpected RemoteException", e);
			}
			throw ejb;
		}
	}
}
