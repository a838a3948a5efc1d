package com.ibm.btb.pe.factory;

import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDManager;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Caches EJB home interfaces by JNDI name in one shared instance, so repeated calls skip the JNDI
 * lookup.
 */
public class FactoryHelper
{
	/**
	 * Created eagerly, so singleton() never returns null, and the null check in getSingleton only
	 * matters if this field is cleared.
	 */
	private static FactoryHelper singleton = new FactoryHelper();
	/**
	 * This is a plain HashMap shared by every caller of the singleton, accessed while synchronized on itself.
	 */
	private HashMap ejbHomes = new HashMap();
	private LogTraceWrapper log = new LogTraceWrapper( "PolicyEditor" );
	
	private static final String CLASS_NAME = FactoryHelper.class.getName();

	//Copyright Declaration
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	//Build Information
	private static final String BI = "$Revision: @(#)61 1.6 pm/code/pes_api/src/com/ibm/btb/pe/factory/FactoryHelper.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:38:10 $";
	
	private FactoryHelper()
	{
	}
	
	
	/**
	 * This method will return an EJBHome for whatever EJB was passed in.
	 * @param jndiName - This is the fully qualified name from the Environment binding
	 * @param refresh - If this is true this method will retrieve a new handle regardless of whether this one exists already.
	 * @param cl - The Home interface that needs to be cast to
	 * @throws EJBException - Will wrap any exception caught so that the container can determine that there is a problem and not just an Application Exception.
	 * @return EJBHome - The EJBHome handle requested will be returned.
	 */	   
	public static EJBHome getEJBHome( String jndiName, boolean refresh, Class cl) throws EJBException
	{
		return getSingleton()._getEJBHome( jndiName, refresh, cl );
	}

	
	 /**
   	 * @return FactoryHelper
   	 */
   	private static FactoryHelper getSingleton()
   	{
		if( null == singleton )
		{
			singleton = new FactoryHelper();
		}
      	return singleton;
   	}

  
	/**
	 * This method will return an EJBHome for whatever EJB was passed in.
	 * @param jndiName - This is the fully qualified name from the Environment binding
	 * @param refresh - If this is true this method will retrieve a new handle regardless of whether this one exists already.
	 * @param cl - The Home interface that needs to be cast to
	 * @throws EJBException - Will wrap any exception caught so that the container can determine that there is a problem and not just an Application Exception.
	 * @return EJBHome - The EJBHome handle requested will be returned.
	 */	   
	private EJBHome _getEJBHome( String jndiName, boolean refresh, Class cl ) throws EJBException
	{
		// Used only as the method label in trace output.
		String METHOD_NAME = "getEJBHome(jndiName, refresh)";
		
		if( log.isTracing() )
		{
			log.entry( CLASS_NAME, METHOD_NAME, "Entry", new Object[] { jndiName, new Boolean( refresh ) } );
		}
			
		EJBHome home = null;

		// A missing entry returns null, which triggers the lookup below.
		synchronized( ejbHomes )
		{
			home = ( EJBHome )ejbHomes.get( jndiName );
		}

		try
		{
			// If we are asked to refresh or can't find a home build one and add it to the map
			if( refresh || null == home )
			{
				// A new InitialContext is built on each cache miss or refresh.
				InitialContext iCtx = _getInitialCtx(); 
		
				// Get a home from the context
				home = ( EJBHome )iCtx.lookup(	jndiName );	
				  
				// Narrow the looked-up object to the requested home interface
				home = ( EJBHome )PortableRemoteObject.narrow( home, cl );	
				  
				// Replaces any cached home under the same name, so a refresh also updates what
				// later calls receive.
				synchronized( ejbHomes )
				{
					ejbHomes.put( jndiName, home );
				}
			}
		}
		catch( Exception e )
		{
			// Any failure, whether naming, narrowing or casting, is wrapped as an EJBException, so
			// callers see a system exception rather than an application exception; the cache is
			// left unchanged.
			EJBException ejbEx = new EJBException( e );
			if( log.isTracing() )
			{
				log.exception( CLASS_NAME, METHOD_NAME, "An expected NON-Application Exception has occured wrapping and rethrowing", ejbEx );
			}
			throw ejbEx;
		}

		if( log.isTracing() )
		{
			log.exit( CLASS_NAME, METHOD_NAME, "Exit", new Object[] { home } );
		}

		return home;
	}


	/**
	 * Gets the initial JNDI Context. Protected so that subclasses
	 * can supply a different Context.
	 * @return InitialContext
	 * @throws NamingException
	 */
	protected InitialContext _getInitialCtx() throws NamingException
	{
		InitialContext iCtx = new InitialContext();

		return iCtx;
	}  

  
	/**
	 * This method will take a collection of EJBObjects and delete them.
	 * @param ejbObjs - Collection of EJBObjects to be deleted.
	 * @throws RemoveException - if an EJB cannot be removed
	 * @throws RemoteException 
	 */
	public static void deleteEJBObjects( Collection ejbObjs ) throws RemoveException, RemoteException
	{
		// Throws NullPointerException on a null collection, and does nothing for an empty one.
		Iterator ejbIt = ejbObjs.iterator();
	
		while( ejbIt.hasNext() )
		{
			// If one removal fails, the exception stops the loop, and the objects already removed
			// stay removed.
			EJBObject ejb = ( EJBObject )PortableRemoteObject.narrow( ejbIt.next(), EJBObject.class );
			ejb.remove();
		}
	}

	
	/**
	 * This method will return a unique string id.
	 * This method takes no parameters and returns a string
	 * created by the UniversalOIDManager.
	 * @return String - the unique ID that is generated.
	 */
	public final String getUniqueID()
	{
		return UniversalOIDManager.singleton().createStringOID();
	}

	
	/**
	 * Returns the eagerly created instance directly, without the null check in getSingleton.
	 */
	public static final FactoryHelper singleton()
	{
		return singleton;
	}
}
