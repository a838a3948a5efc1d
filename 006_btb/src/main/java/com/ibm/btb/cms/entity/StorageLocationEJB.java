/*
 * Keeps one storage location record, identified by its monitor name and storage location name, and
 * converts between its inherited fields and the SLocInfo transfer object. Creating a record
 * assigns a fresh unique ID and first writes a matching historical storage location, which must
 * not already exist and whose monitor must resolve. Reads build the transfer object and use JNDI
 * homes cached per instance to add the assigned evaluation rules and, for classification 2,
 * whether any PII type is assigned. Updates check column byte lengths, an optional last-modified
 * date and that both names match, then copy fields depending on whether the change comes from the
 * monitor, and push master key changes to the historical monitor record. Remote and naming
 * failures mostly surface as EJBException, and business rule failures as cmsException.
 */
package com.ibm.btb.cms.entity;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.StorageLocationData;
import com.ibm.btb.common.EvalRuleInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.entity.EvaluationRule;
import com.ibm.btb.deploy.server.entity.EvaluationRuleHome;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.global.Routines;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDManager;
import com.ibm.btb.utils.UniversalOIDPrimer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 *  StorageLocationEJB
 *
 * Entity EJB of Storage Location
 */

public class StorageLocationEJB extends StorageLocationData
        implements StorageLocationBiz, EntityBean
{
    /**
     * Tracing logger under the "CMS" category; each method guards its entry, exit and debug calls
     * with isTracing() so message strings are only built when tracing is on.
     */
    private static final LogTraceWrapper log;
    static
    {
        // Primes the shared OID generator when the class loads, before ejbCreate can call
        // UniversalOIDManager.singleton().createStringOID().
        UniversalOIDPrimer.primeOIDGenerator();
        log = new LogTraceWrapper("CMS");
    }

    /**
     * Per-instance cache of the evaluation rule home; it is null until the first successful lookup
     * in getEvaluationRuleHome and is then reused for the life of the instance.
     */
    private EvaluationRuleHome CachedEvalRuleHome = null;
    /**
     * Same caching pattern for the PII type assignment home, filled by getPIITypeAssignmentHome.
     */
    private PIITypeAssignmentHome CachedPIITypeAssignmentHome = null;
    // lazily loaded classes used for narrowing remote references
    static Class evaluationRuleClass;
    /**
     * Filled through loadClass on the first narrow of the evaluation rule home and shared by all
     * instances; it is assigned without locking, so two threads may both load it, and
     * Class.forName then yields the same Class from the same loader.
     */
    static Class evaluationRuleHomeClass;
    /**
     * Loaded lazily the same way, inside getPIITypeAssignmentHome before its JNDI lookup.
     */
    static Class piiTypeAssignmentHomeClass;

   /**
    * getSLocInfo();
    * <p>
    * getting storage location information
    * <p>
    * @return SLocInfo4Server (to carry all SLOC informaion)
    *
    */
    public SLocInfo4Server getSLocInfo() throws EJBException
    {
        String method = "getSLocInfo";
        if (log.isTracing())
        {
          log.entry(this, method, null);
        }
        // A new SLocInfoImpl is built from the current field values on every call and nothing is
        // cached, so each call can make remote finder calls.
        SLocInfoImpl values = new SLocInfoImpl();
        values.setVersion(version);
        values.setFlags(flags);
        values.setMonitorName(monitorName);
        values.setSLocName(slocName);
        values.setPIIClassification(piiClassification);
        // Only classification 2 costs a remote finder query, whose result is true when at least
        // one PII type assignment row exists; any other classification, including the 0 set at
        // creation, reports not PII.
        if (piiClassification == 2)
        {
            values.setIsPII(doesSlocHaveAssignedPIITypes());
        }
        else
        {
            values.setIsPII(false);
        }
        values.setIsMasterKey(masterKeyFlag);
        values.setServerAttrList(serverAttrs);
        values.setMonitorAttrList(monitorAttrs);
        values.setLastModified(lastModifiedDate);
        values.setLastModifiedPrincipal(lastModifiedPrincipal);
        // This may be null when the finder raised FinderException, or an empty list when the
        // finder found nothing; a naming or remote failure instead throws EJBException out of this
        // method.
        values.setEvalRules(getEvaluationRules());
        // Evaluation results are never computed here, so callers always get null.
        values.setEvalResults(null);
        values.setSLocUID(slocUID);
        values.setMonitorUID(monitorUID);
        if (log.isTracing())
        {
          log.exit(this, method, values);
        }
        return values;
    }

   /**
    * setSLocInfo();
    * <p>
    * set storage location information
    * <p>
    * accepts (slocinfo, checkDate, newdate, fromMonitor)
    *
    */
    public void setSLocInfo(SLocInfo4Server slocinfo, //storage loc info
                            boolean checkDate, long newdate, //date
                            boolean fromMonitor) throws cmsException
    {
        String method = "setSLocInfo(slocinfo, checkDate, newdate, fromMonitor)";
        // The argument array is only used for the trace entry, with the primitives boxed.
        Object[] args = new Object[4];
        args[0] = slocinfo;
        args[1] = new Boolean(checkDate);
        args[2] = new Long(newdate);
        args[3] = new Boolean(fromMonitor);
        if (log.isTracing())
        {
          log.entry(this, method, null, args);
        }
        //save older MasterKeyFlag for checking purpose
        boolean old_masterKeyFlag = masterKeyFlag;
        String slocDesc = null; //description
        String oldSLocDesc = null; //older description
        //get OLD description information
        if (serverAttrs != null)
        {
            // Captured before serverAttrs can be replaced below, so the master key check can
            // compare the description from before the update with the one from after it.
            oldSLocDesc = (String) serverAttrs.get("DESCRIPTION");
        }
        //check the length of string before setting value for them
        String table = "STORAGELOCATION";
        String field;
        int size;
        String value;
        int utf8_size; //actual byte size in DB
        //save monitorname
        field = "MONITORNAME";
        // Each column limit is looked up by a key built from table and field, here
        // STORAGELOCATION_MONITORNAME, with 250 passed alongside the key.
        size = Routines.getEJBsize((table + "_" + field), 250);
        value = slocinfo.getMonitorName();
        // utf8_size starts at the limit, so a null value cannot exceed it; null values pass the
        // length check.
        utf8_size = size;
        if (null != value)
        {
            try
            {
                // Length is measured in UTF-8 bytes, not characters: with a limit of 250, a
                // 130-character name made of two-byte characters measures 260 bytes and is
                // rejected, even though 130 is below 250.
                byte[] utf8 = value.getBytes("UTF-8");
                utf8_size = utf8.length;
            }
            catch (Exception e)
            {
                // Falls back to the character count if encoding throws; the Java platform is
                // required to support UTF-8, so this path is not expected in practice.
                utf8_size = value.length();
            }
        }
        if ((value != null) && (utf8_size > size))
        {
            // The exception carries the table, the field and the resolved limit. All three length
            // checks run before any field is touched, so a failure here leaves the bean unchanged.
            cmsException e = new cmsException(table, field, size);
            log.trapexception(this, method, e);
            throw e;
        }
        //save slocname
        field = "SLOCNAME";
        // Same byte-length check as above, applied to the SLOCNAME column.
        size = Routines.getEJBsize((table + "_" + field), 250);
        value = slocinfo.getSLocName();
        utf8_size = size;
        if (null != value)
        {
            try
            {
                byte[] utf8 = value.getBytes("UTF-8");
                utf8_size = utf8.length;
            }
            catch (Exception e)
            {
                utf8_size = value.length();
            }
        }
        if ((value != null) && (utf8_size > size))
        {
            cmsException e = new cmsException(table, field, size);
            log.trapexception(this, method, e);
            throw e;
        }
        //save last modify principal
        field = "LASTMODIFIEDPRINCIPAL";
        size = Routines.getEJBsize((table + "_" + field), 250);
        // The principal is read through the SLocInfoImpl cast, so slocinfo must be an SLocInfoImpl
        // or a ClassCastException results.
        value = ((SLocInfoImpl)slocinfo).getLastModifiedPrincipal();
        utf8_size = size;
        if (null != value)
        {
            try
            {
                byte[] utf8 = value.getBytes("UTF-8");
                utf8_size = utf8.length;
            }
            catch (Exception e)
            {
                utf8_size = value.length();
            }
        }
        if ((value != null) && (utf8_size > size))
        {
            cmsException e = new cmsException(table, field, size);
            log.trapexception(this, method, e);
            throw e;
        }
        //begin logic of this method
        //checking last modified date logic
        if (log.isTracing())
        {
          log.debug(this, method, "Before checkDate logic");
        }
        // Optimistic date check: with a stored date of 1000, an incoming last-modified of 900 is
        // rejected while 1000 or later passes. The exception is built from the principal of the
        // stored change. When checkDate is false, a stale date is accepted.
        if (checkDate && (slocinfo.getLastModified() < lastModifiedDate))
        {
            cmsException e = new cmsException(lastModifiedPrincipal);
            if (log.isTracing())
            {
              log.exception(this, method, e);
            }
            throw e;
        }
        //just update the values
        if (log.isTracing())
        {
          log.debug(this, method, "Before VO & EB the same checks");
        }
        // Both names must equal the bean's, so this method cannot rename a storage location, and a
        // mismatch falls through to cmsException(6). equals is called on the incoming names, so
        // they must be non-null.
        if (slocinfo.getMonitorName().equals(monitorName)
                && slocinfo.getSLocName().equals(slocName))
        {
            // only set these if the update does not come from the monitor
            if (!fromMonitor)
            {
                // Updates from the monitor leave the classification, the key and ID flags and
                // flags untouched; only updates from the user side replace them.
                piiClassification = slocinfo.getPIIClassification();
                userKeyFlag = slocinfo.getIsUserKey();
                userIDFlag = slocinfo.getIsUserID();
                masterKeyFlag = slocinfo.getIsMasterKey();
                flags = ((SLocInfoImpl)slocinfo).getFlags();
            }

            // On both paths the stored date takes newdate, not the last-modified value carried in
            // slocinfo.
            lastModifiedDate = newdate;
            if (!fromMonitor)
            {
                // A null server list keeps the existing attributes instead of clearing them; the
                // monitor path below does the same for monitor attributes.
                if (slocinfo.getServerAttrList() != null)
                {
                    serverAttrs = slocinfo.getServerAttrList();
                }
            }
            else
            {
                if (slocinfo.getMonitorAttrList() != null)
                {
                    monitorAttrs = slocinfo.getMonitorAttrList();
                }
            }
            // slocDesc stays null unless the sloc is master key after the update and has server
            // attributes, and in that case the history update below receives a null description.
            if (masterKeyFlag && serverAttrs != null)
            {
                slocDesc = (String) serverAttrs.get("DESCRIPTION");
            }
            // update the principal only if one was supplied
            if (((SLocInfoImpl)slocinfo).getLastModifiedPrincipal() != null)
            {
                lastModifiedPrincipal = ((SLocInfoImpl)slocinfo).getLastModifiedPrincipal();
            }
            // Once the user sets sloc to be masterkey, the relative monitor history needs to update
            // However, if the user changes the description in the sloc list, it also needs to update the monitor list
            if (((masterKeyFlag && (old_masterKeyFlag != masterKeyFlag)))
                    || (masterKeyFlag && (oldSLocDesc != slocDesc)))
            {
                // Runs when the master key flag has just turned on, or while it is on and the
                // description object read after the update is not the same reference as the one
                // read before. Turning the flag off never calls it. If it throws, the fields above
                // have already been changed on this bean.
                updateMasterKeySloc(monitorUID, slocUID, slocDesc);
            }
            if (log.isTracing())
            {
              log.exit(this, method, null);
            }
            return;
        }
        // Reached only when a name differs; code 6 is raised after the length and date checks have
        // passed.
        cmsException e = new cmsException(6);
        log.trapexception(this, method, e);
        throw e;
    } //setSLocInfo(SLocInfo, boolean, long, boolean)

   /**
    * setLastModified();
    * <p>
    * set last modify date information
    * <p>
    * accept modified date and principal
    */
    public void setLastModified(long newdate, //last modify date
            String principal)
    {
        String method = "setLastModifiedDate(newdate, principal)";
        Object[] args = new Object[2];
        args[0] = new Long(newdate);
        args[1] = principal;
        if (log.isTracing())
        {
          log.entry(this, method, null, args);
        }
        // Overwrites both values with no date check and, unlike setSLocInfo, stores a null
        // principal as given.
        lastModifiedDate = newdate;
        lastModifiedPrincipal = principal;
        if (log.isTracing())
        {
          log.exit(this, method, null, args);
        }
        return;
    } //setLastModified(long, String)

   /**
    * ejbCreate();
    * <p>
    * creating entity bean SLoc record 
    * <p>
    * @param monitorName
    * @param slocName
    * @param muid
    * @exception cmsException
    * 
    */
    public StorageLocationPK ejbCreate(String monitorName, String slocName, String muid) throws cmsException
    {
        String method = "ejbCreate(monitorName, slocName)";
        Object[] args = new Object[2];
        args[0] = monitorName;
        args[1] = slocName;
        if (log.isTracing())
        {
          log.entry(this, method, null, args);
        }
        this.monitorName = monitorName;
        this.slocName = slocName;
        // Every other persistent field is reset to a fixed default: version 2, flags and
        // classification 0, all boolean flags false, no attribute lists, date 0 and no principal.
        version = 2;
        flags = 0;
        piiClassification = 0;
        userKeyFlag = false;
        userIDFlag = false;
        masterKeyFlag = false;
        serverAttrs = null;
        monitorAttrs = null;
        lastModifiedDate = 0;
        lastModifiedPrincipal = null;
        // Generate SLocUID --- unique OID
        this.slocUID = UniversalOIDManager.singleton().createStringOID();
        this.monitorUID = muid;
        //creating history table with this storage location information
        createHistoricalStorageLocation(this.slocUID, this.slocName, this.monitorUID);
        if (log.isTracing())
        {
          log.exit(this, method, null, args);
        }
        // Returns null rather than building a StorageLocationPK in this method.
        return null;
    } //ejbCreate(String, String, String)

    /**
     * Empty post-create hook, so nothing is set up after creation.
     */
    public void ejbPostCreate(String monitorName, String slocName, String muid)
    {
    }

    // required methods
    public void setEntityContext(EntityContext ctx)
    {
    }

    /**
     * These container callbacks have empty bodies: the entity context is not stored, and nothing
     * extra happens on activation, passivation, load, store or removal.
     */
    public void unsetEntityContext()
    {
    }

    public void ejbActivate()
    {
    }

    public void ejbPassivate()
    {
    }

    /**
     * Because ejbLoad does no work, the cached homes on an instance survive reloads of that
     * instance.
     */
    public void ejbLoad()
    {
    }

    public void ejbStore()
    {
    }

    public void ejbRemove()
    {
    }

   /**
    * getEvaluationRules();
    * <p>
    * get assigned Evaluation rules
    * <p>
    * @return ArrayList of EvalRuleInfo4Server, or null if none were found
    *
    */
    private ArrayList getEvaluationRules() throws EJBException
    {
        String method = "getEvaluationRules";
        if (log.isTracing())
        {
          log.entry(this, method, null);
        }
        // Holds the related ERs that have been assigned
        Collection erHomeReferences = null;
        // Stays null if the finder raises FinderException, which this method treats as no rules
        // assigned, so callers must handle both null and an empty list.
        ArrayList evalRuleInfoList = null;
        EvaluationRuleHome root = null;
        EvaluationRule currentEJBRef = null;
        EvalRuleInfo4Server tmp = null;
        try
        {
            root = getEvaluationRuleHome();
        }
        catch (NamingException e)
        {
            if (log.isTracing())
            {
              log.exception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        try
        {
            if (log.isTracing())
            {
              log.debug(this, method, "Calling findByStorageLocation(" + slocName + "," + monitorName + ")");
            }
            // Rules are found by storage location name and monitor name, not by slocUID.
            erHomeReferences = root.findByStorageLocation(slocName, monitorName);
            if (log.isTracing())
            {
              // size() is called on the returned collection here and in the loop, so the finder
              // must return a non-null collection.
              log.debug(this, method, "findByStorageLocation returned " + erHomeReferences.size() + " references");
            }
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
              log.exception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        catch (FinderException e)
        {
            if (log.isTracing())
            {
              log.debug(this, method, "No Evaluation Rules found for this storage location.");
            }
            // Reset to null so that a finder failure yields a null result rather than an empty
            // list.
            erHomeReferences = null;
        }
        if (null != erHomeReferences)
        {
            // The snapshot array is indexed in step with size(): three references give the indices
            // 0 to 2.
            Object[] evalRuleRefs = erHomeReferences.toArray();
            evalRuleInfoList = new ArrayList();
            for (int i = 0; i < erHomeReferences.size(); i++)
            {
                try
                {
                    // Narrowing converts each remote reference to EvaluationRule; the class is
                    // loaded on first use and then reused from the static field.
                    currentEJBRef = (EvaluationRule)PortableRemoteObject.narrow(evalRuleRefs[i], evaluationRuleClass != null ? evaluationRuleClass : (evaluationRuleClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRule")));
                    tmp = currentEJBRef.getEvalRuleInfo();
                }
                catch (RemoteException e)
                {
                    if (log.isTracing())
                    {
                      log.exception(this, method, "ignoring:", e);
                    }
                    // A rule whose reference cannot be read is logged and skipped, so the list may
                    // hold fewer entries than the finder returned: with three references and one
                    // RemoteException, two entries are added.
                    continue;
                }
                evalRuleInfoList.add(tmp);
            }
        } //not null collection
        if (log.isTracing())
        {
            if (evalRuleInfoList == null)
            {
              log.exit(this, method, "Returning null (no EvalRules Found)");
            }
            else
            {
              log.exit(this, method, "Returning " + evalRuleInfoList.size() + " EvalRules");
            }
        }
        return evalRuleInfoList;
    } //getEvaluationRules()

   /**
    * doesSlocHaveAssignedPIITypes();
    * <p>
    * check is there any PII type assigned to this sloc
    * <p>
    * @return boolean
    *
    */
    private boolean doesSlocHaveAssignedPIITypes() throws EJBException
    {
        String method = new String("doesSlocHaveAssignedPIITypes()");
        PIITypeAssignmentHome ptaHome = null;
        Collection col = null;
        StringBuffer sb = null;
        // This starting value is overwritten on every path that returns, and failures throw
        // instead.
        boolean flag = true;
        if (log.isTracing())
        {
          log.entry(this, method, "Entry", null);
        }
        try
        {
            ptaHome = getPIITypeAssignmentHome();
        }
        catch (NamingException e)
        {
            if (log.isTracing())
            {
              log.exception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        try
        {
            // The result is true when at least one assignment exists: a collection of size 0 gives
            // false, and a size of 1 or more gives true.
            col = ptaHome.findByStorageLocationForSAE(slocName, monitorName);
            if (col.size() == 0)
            {
                flag = false;
            }
            else
            {
                flag = true;
            }
        }
        catch (FinderException e)
        {
            // Unlike getEvaluationRules, a FinderException here is not read as none found but is
            // wrapped in EJBException and thrown.
            EJBException ejb = new EJBException(e);
            sb = new StringBuffer();
            sb.append("Unexpected FinderException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
              log.exception(this, method, sb.toString(), ejb);
            }
            throw ejb;
        }
        catch (RemoteException e)
        {
            EJBException ejb = new EJBException(e);
            sb = new StringBuffer();
            sb.append("Unexpected RemoteException has occurred.");
            sb.append("EJBException will be created with a nested exception and thrown.");
            if (log.isTracing())
            {
              log.exception(this, method, sb.toString(), ejb);
            }
            throw ejb;
        }
        if (log.isTracing())
        {
          log.eventexit(this, method, "Exit", null);
        }
        return flag;
    } //doesSlocHaveAssignedPIITypes()

   /**
    * getEvaluationRuleHome();
    * <p>
    * get EvaluationRuleHome Bean link
    * <p>
    * @return EvaluationRuleHome
    *
    */
    private EvaluationRuleHome getEvaluationRuleHome() throws NamingException
    {
        String method = "getEvaluationRuleHome";
        if (log.isTracing())
        {
          log.entry(this, method, null);
        }
        Object _Href = null;
        InitialContext ic = null;
        // The first call on an instance does the JNDI lookup and narrow; later calls return the
        // cached home without touching JNDI.
        if (CachedEvalRuleHome == null)
        {
            String context = "java:comp/env/ejb/EvaluationRuleHome";
            try
            {
                if (log.isTracing())
                {
                  log.debug(this, method, "Lookup " + context);
                }
                ic = new InitialContext();
                _Href = ic.lookup(context);
                if (log.isTracing())
                {
                  log.debug(this, method, "Found ejb/EvaluationRuleHome");
                }
            }
            catch (NamingException e)
            {
                if (log.isTracing())
                {
                  log.exception(this, method, "caught then thrown as EJBException", e);
                }
                // Naming failures are rethrown as unchecked EJBException, so the NamingException
                // declared by this method does not come from the lookup itself.
                throw new EJBException(e);
            }
            // Narrowing casts the looked-up object to the home interface; the home class is loaded
            // on first use.
            CachedEvalRuleHome = (EvaluationRuleHome)PortableRemoteObject.narrow(_Href, evaluationRuleHomeClass != null ? evaluationRuleHomeClass : (evaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome")));
            if (log.isTracing())
            {
              log.exit(this, method, "EvaluationRuleHome found and returned");
            }
        } //finding a new EvaluationRuleHome
        else
        {
            if (log.isTracing())
            {
              log.exit(this, method, "Cached EvaluationRuleHome returned");
            }
        }
        return CachedEvalRuleHome;
    } //getEvaluationRuleHome()

   /**
    * getPIITypeAssignmentHome();
    * <p>
    * get PIITypeAssignmentHome home Bean link
    * <p>
    * @return PIITypeAssignmentHome
    *
    */
    private PIITypeAssignmentHome getPIITypeAssignmentHome() throws NamingException
    {
        String method = "getPIITypeAssignmentHome";
        if (log.isTracing())
        {
          log.entry(this, method, null);
        }
        Object _Href = null;
        InitialContext ic = null;
        if (CachedPIITypeAssignmentHome == null)
        {
            String PIITYPE_ASSIGNMENT_JNDI_CONTEXT = "java:comp/env/ejb/PIITypeAssignmentHome";
            // The home class is resolved before the lookup here, so a missing class raises
            // NoClassDefFoundError before JNDI is even tried.
            Class PIITYPE_ASSIGNMENT_CLASS_NAME = piiTypeAssignmentHomeClass != null ? piiTypeAssignmentHomeClass : (piiTypeAssignmentHomeClass = loadClass("com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome"));
            try
            {
                if (log.isTracing())
                {
                  log.debug(this, method, "Lookup " + PIITYPE_ASSIGNMENT_JNDI_CONTEXT);
                }
                ic = new InitialContext();
                _Href = ic.lookup(PIITYPE_ASSIGNMENT_JNDI_CONTEXT);
                if (log.isTracing())
                {
                  log.debug(this, method, "Found " + PIITYPE_ASSIGNMENT_JNDI_CONTEXT);
                }
            }
            catch (NamingException e)
            {
                EJBException ejb = new EJBException(e);
                StringBuffer sb = new StringBuffer();
                sb.append("Unexpected NamingException has occurred for ");
                sb.append(PIITYPE_ASSIGNMENT_JNDI_CONTEXT);
                sb.append(". EJBException will be created with a nested exception and thrown.");
                if (log.isTracing())
                {
                  log.exception(this, method, sb.toString(), e);
                }
                // The EJBException wraps the NamingException; the built message is only written to
                // the trace log.
                throw ejb;
            }
            CachedPIITypeAssignmentHome = (PIITypeAssignmentHome)PortableRemoteObject.narrow(_Href, PIITYPE_ASSIGNMENT_CLASS_NAME);
            if (log.isTracing())
            {
              log.exit(this, method, "PIITypeAssignmentHome found and returned");
            }
        }
        else
        {
            if (log.isTracing())
            {
              log.exit(this, method, "Cached PIITypeAssignmentHome returned");
            }
        }
        return CachedPIITypeAssignmentHome;
    } //getPIITypeAssignmentHome()

    /**
    * createHistoricalStorageLocation();
    * <p>
    * create a Historical Storage Location Bean
    * <p>
    * @param: String slocUID
    * @param: String slocName
    * @param: String monitorUID
    * @return void
    * @exception cmsException
    * 
    */
    private void createHistoricalStorageLocation(String slocUID,
                                                 String slocName,
                                                 String monitorUID) throws cmsException
    {
        String method = "createHistoricalStorageLocation(slocUID, slocName, monitorUID)";
        if (log.isTracing())
        {
            Object[] args = new Object[3];
            args[0] = slocUID;
            args[1] = slocName;
            args[2] = monitorUID;
            log.entry(this, method, null, args);
        }
        //construct HistoricalStorageLocationVO
        HistoricalStorageLocationVO hStorageLocatoinVO = new HistoricalStorageLocationVO(slocUID, slocName, monitorUID);
        //check if this HistoricalStorageLocation is already exists
        HistoricalStorageLocationHome hhome = null;
        HistoricalStorageLocation hsl = null;
        HistoricalMonitor hmonitor = null;
        //gain the HistoricalStorageLocationHome home link
        try
        {
            hhome = CMSEntityHelper.getHistoricalStorageLocationHome();
        }
        catch (NamingException e)
        {
            throw new cmsException(e);
        }
        //try to find whether it exists
        //if the SLoc already exists, a duplicate error is thrown
        //only a "not found" error lets the creation go on
        try
        {
            // If this lookup returns a record, creation must not go ahead: the cmsException(9)
            // thrown next lands in the catch below and, because 9 is not 11, is rethrown as a
            // duplicate.
            hsl = CMSEntityHelper.getRemoteHistoricalStorageLocation(hhome, slocUID);
            cmsException e = new cmsException(9);
            if (log.isTracing())
            {
              log.exception(this, method, "thrown", e);
            }
            throw e;
        }
        catch (cmsException e)
        {
            // Only error code 11 is swallowed so that creation continues; any other code from the
            // lookup is rethrown unchanged.
            if (e.getErrorCode() != 11)
            {
                if (log.isTracing())
                {
                  log.exception(this, method, "thrown", e);
                }
                throw e;
            }
        }

        //find and check historical Monitor
        try
        {
            // The monitor lookup runs before creation, so an unresolved monitorUID aborts with its
            // cmsException and no history record is written.
            hmonitor = CMSEntityHelper.getHistoricalMonitor(monitorUID);
        }
        catch (cmsException e)
        {
            throw e;
        }
        //create HistoricalStorageLocation bean
        try
        {
            // Remote and create failures become unchecked EJBException, which is why they are not
            // in the throws clause.
            hsl = hhome.create(hStorageLocatoinVO);
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
              log.trapexception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        catch (CreateException e)
        {
            if (log.isTracing())
            {
              log.trapexception(this, method, "caught then nested thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        if (log.isTracing())
        {
          log.exit(this, method, null);
        }
    } //createHistoricalStorageLocation

    /**
    * updateMasterKeySloc();
    * <p>
    * update the description of the HistoricalMonitorEJB MK Sloc 
    * <p>
    * @param: String monitorUID
    * @param: String slocUID
    * @param: String slocDesc
    * @return void
    * @exception cmsException
    */
    private void updateMasterKeySloc(String monitorUID, String slocUID, String slocDesc) throws cmsException
    {
        String method = "updateMasterKeySloc(monitorUID, slocUID, slocDesc)";
        if (log.isTracing())
        {
            Object[] args = new Object[3];
            args[0] = monitorUID;
            args[1] = slocUID;
            args[2] = slocDesc;
            log.entry(this, method, null, args);
        }
        HistoricalMonitorVO hist_vo = null;

        HistoricalMonitorHome hhome = null;
        HistoricalMonitor hmonitor = null;
        //gain the HistoricalMonitorHome home link
        try
        {
            hhome = CMSEntityHelper.getHistoricalMonitorHome();
        }
        catch (NamingException e)
        {
            throw new cmsException(e);
        }
        //find this historical monitor
        try
        {
            // A cmsException from finding the monitor is passed through unchanged, and the VO is
            // never read.
            hmonitor = CMSEntityHelper.getRemoteHistoricalMonitor(hhome, monitorUID);
        }
        catch (cmsException e)
        {
            throw e;
        }
        //Get monitor historical VO
        try
        {
            // Read, change and write back: the whole monitor VO is fetched, its master key sloc
            // UID and description are replaced, and the VO is then stored again.
            hist_vo = hmonitor.getHistoricalMonitorVO();
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
              log.trapexception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        catch (Exception e)
        {
            if (log.isTracing())
            {
              log.trapexception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        //Update HistoricalMonitor MasterKey Profile Attribute
        hist_vo.setMKSlocUID(slocUID);
        // slocDesc may be null when the sloc has no server attributes, and it is stored as given.
        hist_vo.setMKSlocDesc(slocDesc);
        //Set the new HistoricalMonitor VO
        try
        {
            hmonitor.setHistoricalMonitorVO(hist_vo);
        }
        catch (RemoteException e)
        {
            if (log.isTracing())
            {
              log.trapexception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        catch (Exception e)
        {
            if (log.isTracing())
            {
              log.trapexception(this, method, "caught then thrown as EJBException", e);
            }
            throw new EJBException(e);
        }
        if (log.isTracing())
        {
          log.exit(this, method, null);
        }
    } //updateMasterKeySloc()

    /**
     * Used by the lazily loaded class fields; ClassNotFoundException is turned into
     * NoClassDefFoundError, an Error, so callers need no checked handling and a missing class ends
     * the call.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound)
        {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    } //loadClass()

    private static final String CR =
            "Licensed Materials - Property of Acme " +
            "5724-C07 (c) Copyright Acme Corp.  2001, 2003 " +
            "All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
    private static final String BI = "$Revision: @(#)46 1.27 pm/code/deploy_impl/src/com/ibm/btb/cms/entity/StorageLocationEJB.java, TUG_CMS, pm_1.2.3, 051018d 03/11/13 10:22:48 $";
} //class StorageLocationEJB
