/*
 * Imports an uploaded P3P policy file. The action takes the name, version and file from
 * UploadP3PForm, decodes the file as UTF-8 and passes it with a new PolicyVO to the server facade.
 * On success it stores a freshly fetched policy list in a new session policyListForm and forwards
 * to "success". On any exception it sets the session flag importFailure and turns the exception
 * into an ActionError inside a WebappDisplayException. It then returns a redirect to the path that
 * setupError chooses for the "error" forward.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadP3PAction extends PolicyEditorAction
{
    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Inc.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Inc. ";
    private static final String BI = "$Revision: @(#)47 1.10.1.2 pm/code/webapp/src/com/ibm/btb/pe/facility/UploadP3PAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/18 16:57:29 $";

    public ActionForward perform( ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                  HttpServletResponse response )
        throws IOException, ServletException
    {
        String method = "perform";
        super.entry( request, method, (Object) this );
        // Each catch branch assigns wde, so the error form built after them is never given a null.
        WebappDisplayException wde = null;
        ActionError error = null;
        ActionForward fwd = null;

        HttpSession session = request.getSession();

        try
        {
            PEServerBiz peserver = super.serverBiz;
            // A form of another type throws ClassCastException here, and the catch sends that to
            // the generic error branch.
            UploadP3PForm uploadform = (UploadP3PForm) form;
            String version = uploadform.getVersion();
            String name = uploadform.getName();
            super.debug( (Object) this, method, "Policy name to be imported is: " + name + ";Version is: " + version );

            FormFile file = uploadform.getP3PFile();
            file.getFileName();
            file.getContentType();
            file.getFileSize();
            byte[] data = file.getFileData();
            // The file bytes are decoded as UTF-8, whatever content type the upload declares.
            String strdata = new String( data, "UTF8" );

            // Only name and version come from the form; the other fields are null and the last
            // argument is fixed at 1.
            PolicyVO policy = new PolicyVO( name, version, null, null, null, null, null, null, 1 );
            peserver.importP3PPolicy( policy, strdata );

            // The list is fetched only after importP3PPolicy has returned, and the new form
            // replaces any earlier one in the session.
            PolicyListForm policylistform = new PolicyListForm();
            session.setAttribute( "policyListForm", policylistform );
            ArrayList policies = peserver.getLitePolicies();
            policylistform.setPolicyList( policies );
            super.debug( (Object) this, method, "Policy List: " + policies.toString() );
            fwd = mapping.findForward( "success" );
        }
        catch( Exception e )
        {
            // Set on every failure path, and this method does not remove it on success.
            session.setAttribute( "importFailure", "true" );
            String key = null;
            super.traceException( (Object) this, method, e );

            if( e instanceof WebappDisplayException )
            {
                wde = (WebappDisplayException) e;
            }
            else if( e instanceof P3P_PolicyImportException )
            {
                P3P_PolicyImportException ppie = (P3P_PolicyImportException) e;
                // The exception message serves as the resource key, and its parameters serve as
                // the message arguments.
                key = ppie.getMessage();
                Object[] parms = ppie.getParameters();
                super.log( (Object) this, method, key, parms, 2 );
                // Maps the parameter count onto the ActionError constructors. 0, 1 or 2 parameters
                // pass through, while 3 or more keep only the first three; for example, five
                // parameters use parms[0], parms[1] and parms[2].
                switch( parms.length )
                {
                    case 0:
                        super.log( (Object) this, method, key, 2 );
                        error = new ActionError( key );
                        break;

                    case 1:
                        super.log( (Object) this, method, key, 2 );
                        error = new ActionError( key, parms[0] );
                        break;

                    case 2:
                        super.log( (Object) this, method, key, 2 );
                        error = new ActionError( key, parms[0], parms[1] );
                        break;

                    default:
                        super.log( (Object) this, method, key, 2 );
                        error = new ActionError( key, parms[0], parms[1], parms[2] );
                }
                wde = new WebappDisplayException( error );
            }
            else
            {
                // Any other exception gets its key from exceptionMap and is also passed to trap.
                key = super.exceptionMap.getMessageKey( e );
                super.log( (Object) this, method, key, 2 );
                super.trap( (Object) this, method, e );
                // 'error' is an ActionError with the message key that will be sent to the display object
                error = new ActionError( key );
                wde = new WebappDisplayException( error );
            }

            // create an error form
            ActionForward errorForward = mapping.findForward( "error" );
            // The mapping's error forward travels inside the error form, and the forward that
            // setupError returns is the one used next.
            WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );
            // exit with an error
            fwd = super.setupError( errorForm, request );
            //  redirect requests error form
            fwd = new ActionForward( fwd.getPath(), true );   // a copy: the global forward stays a forward
        }
        // jump to requested next action
        //  exit
        super.debug( (Object) this, method, "exit: " + fwd.getName() );
        return fwd;
    }
}
