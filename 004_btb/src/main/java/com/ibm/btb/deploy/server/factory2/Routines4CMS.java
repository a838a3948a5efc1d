/*
 * Removes the stored PII type assignments and the evaluation rules that belong to one monitor and
 * storage location pair. The public entry point rejects a missing or empty name and then calls the
 * two private helpers in a fixed order: assignments first, rules second. Each helper looks up an
 * entity home in the component's JNDI environment, narrows it, finds the matching entities and
 * removes them one by one. A failure at any step stops the whole call, so rules are never touched
 * if an assignment could not be removed. The class holds no per-instance state; only the shared
 * logger and the two JNDI names are static.
 */
package com.ibm.btb.deploy.server.factory2;

import com.ibm.btb.deploy.server.entity.EvaluationRule;
import com.ibm.btb.deploy.server.entity.EvaluationRuleHome;
import com.ibm.btb.deploy.server.entity.PIITypeAssignment;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Stateless helper whose only public operation is the combined delete; instances can be created
 * freely because nothing is kept between calls.
 */
public class Routines4CMS {


    private final static String   CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp. ";
  private final static String   BI = "$Revision: @(#)02 1.2 pm/code/deploy_api/src/com/ibm/btb/deploy/server/factory2/Routines4CMS.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 16:04:30 $";

  /**
   * Shared by all instances; every trace call below is guarded by isTracing() so that message
   * strings and argument arrays are only logged when tracing is on.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");


    /**
     * Names under java:comp/env are resolved against the calling component's own environment, so
     * the deploying bean must declare these EJB references.
     */
    private static String PIITYPE_ASSIGNMENT_JNDI_CONTEXT = "java:comp/env/ejb/PIITypeAssignmentHome";
    private static String EVALUATION_RULE_JNDI_CONTEXT = "java:comp/env/ejb/EvaluationRuleHome";


   /**
    * Both names must be non-null and non-empty; on success every PII type assignment and then
    * every evaluation rule found for the pair has been removed, and on failure the first exception
    * thrown by a helper propagates unchanged.
    */
   public void deletePIITypeAssignAndEvalRules(String monitorName,
                                                String slocName)
    throws      MonitorParameterException,
                SLocParameterException,
                PIITypeAssignRemoveException,
                EvalRuleRemoveException, EJBException{

        final String methodName = new  String( "deletePIITypeAssignAndEvalRules(monitorName,slocName)" );
        final Object[] args = {monitorName,
                               slocName};

        //set up for trace/log
        //Trace beginning of method.
        if( log.isTracing() )
            log.entry( this, methodName, "Entry", args);//$NON-NLS-1$

        // The monitor name is checked before the storage location name, so a call where both are
        // empty reports only MonitorParameterException.
        if ((null == monitorName) || (monitorName.length() == 0)){

            // Both parameter checks use the same error code 1; the exception type, not the code,
            // tells which argument was rejected.
            final int errorCode = 1;
            MonitorParameterException e = new MonitorParameterException( errorCode );
            //Write exception and stack trace to log.
            if( log.isTracing() )
                log.exception( this, methodName, "monitor name is null", e );//$NON-NLS-1$

            throw e;
        }

        if ((null == slocName) || (slocName.length() == 0)){

            final int errorCode = 1;
            SLocParameterException e = new SLocParameterException( errorCode );
            //Write exception and stack trace to log.
            if( log.isTracing() )
                log.exception( this, methodName, "sloc name is null", e );//$NON-NLS-1$

            throw e;
        }

        // Assignments are deleted before rules; if this call throws,
        // deleteEvalRules4StorageLocation is skipped and the rules stay in place.
        deletePIITypeAssignment4StorageLocation(monitorName, slocName);

        deleteEvalRules4StorageLocation(monitorName, slocName);

        //Trace end of method.
        if( log.isTracing() )
            log.eventexit( this, methodName, "Exit", args);//$NON-NLS-1$

    }


    /**
     * Looks up the PIITypeAssignment home, finds every assignment for the pair and removes each
     * one; naming and finder failures surface as EJBException, removal refusals as
     * PIITypeAssignRemoveException.
     */
    private void deletePIITypeAssignment4StorageLocation( String monitorName,
                                                              String slocName )
        throws  PIITypeAssignRemoveException, EJBException{

        final String  methodName = new String( "deletePIITypeAssignment4StorageLocation(monitorName, slocName)" );//$NON-NLS-1$
        final Object[] args = {monitorName,
                               slocName};

        java.util.Collection ptaRef = null;
        PIITypeAssignmentHome ptaHome = null;




        InitialContext ctx = null;
        Object objref = null;

        //Trace beginning of method.
        if( log.isTracing() )
            log.entry( this, methodName, "Entry", args);//$NON-NLS-1$

        try {

            if( log.isTracing() )
                log.debug( this, methodName, "Lookup "+PIITYPE_ASSIGNMENT_JNDI_CONTEXT );//$NON-NLS-1$

            // A new InitialContext is built on every call rather than cached, so each delete
            // performs its own lookup.
            ctx = new InitialContext();
            objref = ctx.lookup( PIITYPE_ASSIGNMENT_JNDI_CONTEXT );

            if( log.isTracing() )
                log.debug( this, methodName, "Found "+PIITYPE_ASSIGNMENT_JNDI_CONTEXT );//$NON-NLS-1$

        }
        catch( NamingException e ) {

            // The NamingException is wrapped as the cause of an unchecked EJBException, which lets
            // it pass through callers without a throws clause.
            final EJBException ejb = new EJBException( e );
            //Write exception and stack trace to log.
            final StringBuffer sb = new StringBuffer();
            sb.append( "Unexpected NamingException has occurred for " );
            sb.append( PIITYPE_ASSIGNMENT_JNDI_CONTEXT );
            sb.append( ". EJBException will be created with a nested exception and thrown." );
            if( log.isTracing() )
                log.exception( this, methodName, sb.toString(), e );

            throw( ejb );
        }

        // narrow is needed because a remote home obtained over RMI-IIOP may be a stub that a plain
        // Java cast would reject.
        ptaHome = (PIITypeAssignmentHome)PortableRemoteObject.narrow( objref,
                                                                      PIITypeAssignmentHome.class );

        try{

            // The finder receives the storage location name first and the monitor name second, the
            // reverse of this method's parameter order.
            ptaRef = ptaHome.findByStorageLocation( slocName, monitorName );

        }
        catch( FinderException e ) {

            final EJBException ejb = new EJBException( e );
            //Write exception and stack trace to log.
            final StringBuffer sb = new StringBuffer();
            sb.append( "Unexpected FinderException has occurred." );
            sb.append( "EJBException will be created with a nested exception and thrown." );
            if( log.isTracing() )
                log.exception( this, methodName, sb.toString(), ejb );

            throw ejb;
        }
        catch( RemoteException e ) {

            final EJBException ejb = new EJBException( e );
            //Write exception and stack trace to log.
            final StringBuffer sb = new StringBuffer();
            sb.append( "Unexpected RemoteException has occurred." );
            sb.append( "EJBException will be created with a nested exception and thrown." );
            if( log.isTracing() )
                log.exception( this, methodName, sb.toString(), ejb );

            throw ejb;
        }

        // Reads ptaRef.size() before iterating; a finder that matches nothing returns an empty
        // collection, the loop below does nothing and the method exits normally.
        if( log.isTracing() )
            log.debug( this, methodName, "Number of piiType assignments is " + ptaRef.size() );

        java.util.Iterator ptaIt = ptaRef.iterator();
        while( ptaIt.hasNext() ) {
            PIITypeAssignment pta = null;

            // Each element is narrowed separately for the same reason as the home: collection
            // entries may be remote stubs.
            pta = (PIITypeAssignment)PortableRemoteObject.narrow( ptaIt.next(),
                                                                  PIITypeAssignment.class );
            try {
                if( log.isTracing() )
                    log.debug( this, methodName, "Remove PIITypeAssignment" );//$NON-NLS-1$

                // Removals happen one at a time; if the third of five removals fails, the first
                // two are already issued and the loop stops with the remaining two untouched.
                pta.remove();

            } catch( RemoveException e ) {

                // The new exception is built without the RemoveException as its cause, so details
                // of that exception appear only in the trace entry written below.
                final PIITypeAssignRemoveException ptaEx = new PIITypeAssignRemoveException();
                //Write exception and stack trace to log.
                if( log.isTracing() )
                    log.exception( this, methodName, "Unexpected RemoveException", e );

                throw ptaEx;

            } catch( RemoteException  e ) {

                // A communication failure during removal is reported as EJBException rather than
                // as the remove-specific exception, so callers can tell a refused removal from a
                // failed call.
                final EJBException ejb = new EJBException( e );
                //Write exception and stack trace to log.
                final StringBuffer sb = new StringBuffer();
                sb.append( "Unexpected RemoteException has occurred." );
                sb.append( "EJBException will be created with a nested exception and thrown." );
                if( log.isTracing() )
                    log.exception( this, methodName, sb.toString(), e );

                throw ejb;
            }
        }

        //Trace end of method.
        if( log.isTracing() )
            log.eventexit( this, methodName, "Exit", args);//$NON-NLS-1$

    }

    /**
     * Mirrors deletePIITypeAssignment4StorageLocation for EvaluationRule entities: lookup, narrow,
     * find by the pair, then remove each match, with removal refusals reported as
     * EvalRuleRemoveException.
     */
    private void deleteEvalRules4StorageLocation( String monitorName,
                                                              String slocName )
        throws  EvalRuleRemoveException, EJBException {

        final String  methodName = new String( "deleteEvalRules4StorageLocation(monitorName, slocName)" );//$NON-NLS-1$
        final Object[] args = {monitorName,
                               slocName};

        java.util.Collection erRef = null;
        EvaluationRuleHome evHome = null;

        InitialContext ctx = null;
        Object objref = null;

        //Trace beginning of method.
        if( log.isTracing() )
            log.entry( this, methodName, "Entry", args);//$NON-NLS-1$

        try {

            if( log.isTracing() )
                log.debug( this, methodName, "Lookup "+EVALUATION_RULE_JNDI_CONTEXT );//$NON-NLS-1$

            // As in the assignment helper, a fresh InitialContext is created for this lookup and
            // not shared with the earlier one.
            ctx = new InitialContext();
            objref = ctx.lookup( EVALUATION_RULE_JNDI_CONTEXT );

            if( log.isTracing() )
                log.debug( this, methodName, "Found "+EVALUATION_RULE_JNDI_CONTEXT );//$NON-NLS-1$

        }
        catch( NamingException e ) {

            final EJBException ejb = new EJBException( e );
            //Write exception and stack trace to log.
            final StringBuffer sb = new StringBuffer();
            sb.append( "Unexpected NamingException has occurred for " );
            sb.append( EVALUATION_RULE_JNDI_CONTEXT );
            sb.append( ". EJBException will be created with a nested exception and thrown." );
            if( log.isTracing() )
                log.exception( this, methodName, sb.toString(), e );

            throw( ejb );
        }

        // Narrowing converts the looked-up object into a usable EvaluationRuleHome stub for remote
        // invocation.
        evHome = (EvaluationRuleHome)PortableRemoteObject.narrow( objref,
                                                                  EvaluationRuleHome.class );


        try{

            // Same argument order as the assignment finder: storage location name, then monitor
            // name.
            erRef = evHome.findByStorageLocation( slocName, monitorName );

        }
        catch( FinderException e ) {

            final EJBException ejb = new EJBException( e );
            //Write exception and stack trace to log.
            final StringBuffer sb = new StringBuffer();
            sb.append( "Unexpected FinderException has occurred." );
            sb.append( "EJBException will be created with a nested exception and thrown." );
            if( log.isTracing() )
                log.exception( this, methodName, sb.toString(), e );

            throw ejb;
        }
        catch( RemoteException e ) {

            final EJBException ejb = new EJBException( e );
            //Write exception and stack trace to log.
            final StringBuffer sb = new StringBuffer();
            sb.append( "Unexpected RemoteException has occurred." );
            sb.append( "EJBException will be created with a nested exception and thrown." );
            if( log.isTracing() )
                log.exception( this, methodName, sb.toString(), e );

            throw ejb;
        }

        // An empty result collection is not an error here either; the loop is skipped and the exit
        // trace is written.
        if( log.isTracing() )
            log.debug( this, methodName, "Number of evaluation rules is " + erRef.size() );

        java.util.Iterator erIt = erRef.iterator();
        while( erIt.hasNext() ) {
            EvaluationRule er = null;

            // Each rule reference returned by the finder is narrowed before remove can be invoked
            // on it.
            er = (EvaluationRule)PortableRemoteObject.narrow( erIt.next(),
                                                                  EvaluationRule.class );
            try {
                if( log.isTracing() )
                    log.debug( this, methodName, "Remove evaluation rule" );//$NON-NLS-1$

                // The first rule that cannot be removed ends the loop, leaving any later rules in
                // the collection in place.
                er.remove();

            } catch( RemoveException e ) {

                // Carries no nested cause; the original RemoveException is recorded only when
                // tracing is enabled.
                final EvalRuleRemoveException ev = new EvalRuleRemoveException();
                //Write exception and stack trace to log.
                if( log.isTracing() )
                    log.exception( this, methodName, "Unexpected RemoveException", e );

                throw ev;

            } catch( RemoteException  e ) {

                // Remote communication errors during removal are wrapped as EJBException, matching
                // how the lookup and finder failures above are reported.
                final EJBException ejb = new EJBException( e );
                //Write exception and stack trace to log.
                final StringBuffer sb = new StringBuffer();
                sb.append( "Unexpected RemoteException has occurred." );
                sb.append( "EJBException will be created with a nested exception and thrown." );
                if( log.isTracing() )
                    log.exception( this, methodName, sb.toString(), e );

                throw ejb;
            }
        }

        //Trace end of method.
        if( log.isTracing() )
            log.eventexit( this, methodName, "Exit", args);//$NON-NLS-1$

    }
}
