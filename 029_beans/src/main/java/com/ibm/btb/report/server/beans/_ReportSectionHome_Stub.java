/*
 * Sends each ReportSectionHome and EJBHome call either over IIOP or straight to a servant in the
 * same process, choosing again on every call through Util.isLocal. On the remote path a method
 * opens a request named after the operation, marshals its arguments, invokes, and unmarshals the
 * reply. An application exception whose repository id matches the declared EJB exception is
 * rebuilt as that exception; any other id becomes UnexpectedException. On the local path it gets
 * the servant from the ORB, calls it directly, and passes results and exceptions through
 * Util.copyObject, so values cross as copies would over the wire. The static Class fields are
 * shared by all methods and filled on first use through loadClass.
 */
package com.ibm.btb.report.server.beans;

import javax.rmi.CORBA.Util;

public class _ReportSectionHome_Stub extends javax.rmi.CORBA.Stub implements com.ibm.btb.report.server.beans.ReportSectionHome
{
    /**
     * Repository ids returned by _ids(): the most derived interface first, then EJBHome, which it
     * extends.
     */
    private static final String _type_ids[] = { 
        "RMI:com.ibm.btb.report.server.beans.ReportSectionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Hands out the static array itself, so a caller that changes an element changes it for every
     * instance of this stub.
     */
    public String[] _ids ()
    {
        return _type_ids;
    }

    // Lazily resolved class literals used for marshalling.
    static Class removeExceptionClass;
    static Class ejbHomeClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class stringClass;
    /**
     * Used with read_Object, because a ReportSection comes back as a remote object reference and
     * not as a value.
     */
    static Class reportSectionClass;
    static Class createExceptionClass;
    static Class reportSectionHomeClass;
    /**
     * The key class is used with write_value, so the primary key travels by value.
     */
    static Class reportSectionPkClass;
    static Class finderExceptionClass;
    /**
     * Finder results are read with read_value, so the whole collection is unmarshalled as a value.
     */
    static Class collectionClass;
    /**
     * Resolves a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, an Error that the callers' ApplicationException, RemarshalException
     * and SystemException handlers do not catch.
     */
    static Class loadClass(String className){
       try{
        return Class.forName(className);
       }catch(ClassNotFoundException cnfe){
           // Only the message is carried over; the original exception is not attached as the
           // cause.
           throw new NoClassDefFoundError(cnfe.getMessage());
       }
    }

    /**
     * Example: create("Summary", 3, "x") writes "Summary" as a value, 3 as a 32-bit IDL long, then
     * "x" as a value, and returns the reference in the reply cast to ReportSection.
     */
    public com.ibm.btb.report.server.beans.ReportSection create (java.lang.String arg0, int arg1, java.lang.String arg2) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
      // The check is made on each call, so one stub may go remote on one call and local on the
      // next.
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  // The true flag asks for a reply instead of a oneway send; the cast to the
                  // CORBA_2_3 stream is needed for write_value.
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("create", true);
                  $out.write_value (arg0,stringClass!=null?stringClass : (stringClass = loadClass("java.lang.String")));
                  // An IDL long is 32 bits, the same width as a Java int, so no range is lost.
                  $out.write_long (arg1);
                  $out.write_value (arg2,stringClass!=null?stringClass: ( stringClass = loadClass("java.lang.String")));
                  // _invoke blocks for the reply and signals user exceptions as
                  // ApplicationException and a request to resend as RemarshalException.
                  $in = _invoke ($out);
                  org.omg.CORBA_2_3.portable.InputStream _$in = (org.omg.CORBA_2_3.portable.InputStream) $in;
                  return (com.ibm.btb.report.server.beans.ReportSection) _$in.read_Object (reportSectionClass!=null?reportSectionClass:(reportSectionClass=loadClass("com.ibm.btb.report.server.beans.ReportSection")));
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  // The exception reply starts with its repository id string, which must be read
                  // before the body so the right type can be chosen.
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                  // CreateException is the only declared exception besides RemoteException, so any
                  // other id ends as UnexpectedException carrying that id.
                  if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
                    throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value (createExceptionClass!=null?createExceptionClass:( createExceptionClass=loadClass("javax.ejb.CreateException")));
                  else
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  // Restarts the whole call, isLocal check included, with a fresh request; this
                  // code puts no limit on how often that repeats.
                  return create (arg0, arg1, arg2);
                }
              finally
                {
                  // Runs on every exit from the inner try; $in is still null when no reply stream
                  // was obtained, and that null is what gets passed.
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              // Util.mapSystemException maps the CORBA system exception to the Java exception the
              // caller should see, and that result is thrown.
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("create", reportSectionHomeClass!=null? reportSectionHomeClass:( reportSectionHomeClass=loadClass("com.ibm.btb.report.server.beans.ReportSectionHome")));
          // A null servant means the ORB would not dispatch locally, so the call starts again and
          // may now take the remote path.
          if ($so == null)
            return create (arg0, arg1, arg2);
          try
            {
              // The two Strings and the int reach the servant as they are; only findByPrimaryKey
              // and the remove methods copy their argument first.
              com.ibm.btb.report.server.beans.ReportSection result = ((com.ibm.btb.report.server.beans.ReportSectionHome)$so.servant).create (arg0, arg1, arg2);
              // The result is copied with this stub's ORB before the caller sees it, so the caller
              // does not hold the servant's own object.
              return (com.ibm.btb.report.server.beans.ReportSection)javax.rmi.CORBA.Util.copyObject (result, _orb());
            }
          catch (Throwable ex)
            {
              // The exception is copied too; a CreateException is rethrown as declared and
              // everything else goes through wrapException to the client-side form the remote path
              // would give.
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              if( exCopy instanceof javax.ejb.CreateException )
                  throw (javax.ejb.CreateException) exCopy;
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              // Every preinvoke that returned a servant is paired with postinvoke here, even when
              // the servant threw, so the ORB can end the local dispatch.
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * The request carries only the operation name; no arguments are written.
     */
    public java.util.Collection findAll () throws javax.ejb.FinderException, java.rmi.RemoteException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  // No cast to the CORBA_2_3 stream is needed here because nothing is written with
                  // write_value.
                  org.omg.CORBA.portable.OutputStream $out = _request ("findAll", true);
                  $in = _invoke ($out);
                  org.omg.CORBA_2_3.portable.InputStream _$in = (org.omg.CORBA_2_3.portable.InputStream) $in;
                  // The reply is read as a value of type Collection and cast without any check on
                  // its elements.
                  return (java.util.Collection) _$in.read_value (collectionClass!=null?collectionClass:( collectionClass=loadClass("java.util.Collection")));
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                  // FinderException is the only declared application exception for this finder;
                  // other ids become UnexpectedException.
                  if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value (finderExceptionClass!=null?finderExceptionClass:(finderExceptionClass=loadClass("javax.ejb.FinderException")));
                  else
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  // A remarshal request repeats the whole finder call from the isLocal check
                  // onward.
                  return findAll ();
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("findAll", reportSectionHomeClass!=null?reportSectionHomeClass:( reportSectionHomeClass=loadClass("com.ibm.btb.report.server.beans.ReportSectionHome")));
          if ($so == null)
            return findAll ();
          try
            {
              java.util.Collection result = ((com.ibm.btb.report.server.beans.ReportSectionHome)$so.servant).findAll ();
              // The whole collection is copied, so changes the caller makes to it do not reach the
              // servant's collection.
              return (java.util.Collection)javax.rmi.CORBA.Util.copyObject (result, _orb());
            }
          catch (Throwable ex)
            {
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              // Only a FinderException keeps its declared type; any other throwable is wrapped.
              if( exCopy instanceof javax.ejb.FinderException )
                  throw (javax.ejb.FinderException) exCopy;
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * Same remote and local flow as create, except the one argument is a key written by value and
     * copied before a local call.
     */
    public com.ibm.btb.report.server.beans.ReportSection findByPrimaryKey (com.ibm.btb.report.server.beans.ReportSectionPK primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findByPrimaryKey", true);
                  // write_value sends the key as a value type, so ReportSectionPK has to be
                  // marshallable by value.
                  $out.write_value (primaryKey, reportSectionPkClass !=null?reportSectionPkClass:( reportSectionPkClass=loadClass("com.ibm.btb.report.server.beans.ReportSectionPK")));
                  $in = _invoke ($out);
                  org.omg.CORBA_2_3.portable.InputStream _$in = (org.omg.CORBA_2_3.portable.InputStream) $in;
                  // The found entity comes back as an object reference and is cast to
                  // ReportSection.
                  return (com.ibm.btb.report.server.beans.ReportSection) _$in.read_Object (reportSectionClass!=null?reportSectionClass:( reportSectionClass=loadClass("com.ibm.btb.report.server.beans.ReportSection")));
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                  if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value (finderExceptionClass!=null?finderExceptionClass: (finderExceptionClass=loadClass("javax.ejb.FinderException")));
                  else
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  // Retries with the same caller-held key object.
                  return findByPrimaryKey (primaryKey);
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("findByPrimaryKey", reportSectionHomeClass!=null? reportSectionHomeClass:( reportSectionHomeClass=loadClass("com.ibm.btb.report.server.beans.ReportSectionHome")));
          // With no servant the method calls itself and the isLocal check is made again.
          if ($so == null)
            return findByPrimaryKey (primaryKey);

          try
            {
              // The key is copied before the servant sees it, so changes the servant makes to it
              // stay away from the caller's object; the copy sits inside the try, so a copy
              // failure is mapped like any servant exception.
              ReportSectionPK primaryKeyCopy = (ReportSectionPK) javax.rmi.CORBA.Util.copyObject (primaryKey,_orb());
              com.ibm.btb.report.server.beans.ReportSection result = ((com.ibm.btb.report.server.beans.ReportSectionHome)$so.servant).findByPrimaryKey (primaryKeyCopy);
              return (com.ibm.btb.report.server.beans.ReportSection)javax.rmi.CORBA.Util.copyObject (result, _orb());
            }
          catch (Throwable ex)
            {
              // The exception copy is made before the instanceof test, so the test is on the copy
              // that gets thrown.
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              if( exCopy instanceof javax.ejb.FinderException )
                  throw (javax.ejb.FinderException) exCopy;
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * Same flow as findAll, with the report name written as a String value ahead of the call.
     */
    public java.util.Collection findByReport (java.lang.String reportName) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request ("findByReport", true);
                  // The report name is marshalled as a value, so a null name is sent as a null
                  // value.
                  $out.write_value (reportName,stringClass!=null?stringClass:( stringClass=loadClass("java.lang.String")));
                  $in = _invoke ($out);
                  org.omg.CORBA_2_3.portable.InputStream _$in = (org.omg.CORBA_2_3.portable.InputStream) $in;
                  return (java.util.Collection) _$in.read_value (collectionClass!=null?collectionClass:( collectionClass=loadClass("java.util.Collection")));
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                  if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                    throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value (finderExceptionClass!=null?finderExceptionClass:( finderExceptionClass=loadClass("javax.ejb.FinderException")));
                  else
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  // A remarshal request re-sends the same report name from the start of the
                  // method.
                  return findByReport (reportName);
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("findByReport", reportSectionHomeClass!=null?reportSectionHomeClass:( reportSectionHomeClass=loadClass("com.ibm.btb.report.server.beans.ReportSectionHome")));
          if ($so == null)
            return findByReport (reportName);
          try
            {
              // The report name is passed to the servant without a copy; the result collection is
              // copied below.
              java.util.Collection result = ((com.ibm.btb.report.server.beans.ReportSectionHome)$so.servant).findByReport (reportName);
              return (java.util.Collection)javax.rmi.CORBA.Util.copyObject (result, _orb());
            }
          catch (Throwable ex)
            {
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              if( exCopy instanceof javax.ejb.FinderException )
                  throw (javax.ejb.FinderException) exCopy;
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * Remote name "_get_EJBMetaData" is the IDL attribute accessor for the EJBMetaData property
     * inherited from EJBHome.
     */
    public javax.ejb.EJBMetaData getEJBMetaData () throws java.rmi.RemoteException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  org.omg.CORBA.portable.OutputStream $out = (org.omg.CORBA.portable.OutputStream) _request ("_get_EJBMetaData", true);
                  $in = _invoke ($out);
                  org.omg.CORBA_2_3.portable.InputStream _$in = (org.omg.CORBA_2_3.portable.InputStream) $in;
                  // The metadata comes back by value and is cast to EJBMetaData.
                  return (javax.ejb.EJBMetaData) _$in.read_value (ejbMetaDataClass!=null?ejbMetaDataClass:( ejbMetaDataClass=loadClass("javax.ejb.EJBMetaData")));
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                    // No application exception is declared for this accessor, so any user
                    // exception id becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  return getEJBMetaData ();
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_EJBMetaData", ejbHomeClass!=null?ejbHomeClass: (ejbHomeClass=loadClass("javax.ejb.EJBHome")));
          // The servant was requested with the EJBHome class, since this accessor is declared on
          // EJBHome and not on ReportSectionHome.
          if ($so == null)
            return getEJBMetaData ();

          try
            {
              // The servant is cast to EJBHome, the interface that declares getEJBMetaData.
              javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome)$so.servant).getEJBMetaData ();
              return (javax.ejb.EJBMetaData)javax.rmi.CORBA.Util.copyObject (result, _orb());
            }
          catch (Throwable ex)
            {
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              // No checked exception is declared, so every throwable from the servant is wrapped.
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * Follows getEJBMetaData, but the reply is read as an abstract interface.
     */
    public javax.ejb.HomeHandle getHomeHandle () throws java.rmi.RemoteException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  // "_get_homeHandle" is the IDL accessor name for the homeHandle attribute.
                  org.omg.CORBA.portable.OutputStream $out = (org.omg.CORBA.portable.OutputStream) _request ("_get_homeHandle", true);
                  $in = _invoke ($out);
                  org.omg.CORBA_2_3.portable.InputStream _$in = (org.omg.CORBA_2_3.portable.InputStream) $in;
                  // read_abstract_interface accepts either an object reference or a value in the
                  // reply, whichever the server sent for the HomeHandle.
                  return (javax.ejb.HomeHandle) _$in.read_abstract_interface (homeHandleClass!=null?homeHandleClass:( homeHandleClass=loadClass("javax.ejb.HomeHandle")));
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                    // Any user exception id becomes UnexpectedException, as no application
                    // exception is declared.
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  return getHomeHandle ();
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("_get_homeHandle", ejbHomeClass!=null?ejbHomeClass: (ejbHomeClass=loadClass("javax.ejb.EJBHome")));
          if ($so == null)
            return getHomeHandle ();

          try
            {
              javax.ejb.HomeHandle result = ((javax.ejb.EJBHome)$so.servant).getHomeHandle ();
              // The handle is copied before it is returned, as with every local result.
              return (javax.ejb.HomeHandle)javax.rmi.CORBA.Util.copyObject (result, _orb());
            }
          catch (Throwable ex)
            {
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * The overload is named "remove__java_lang_Object" on the wire so the remote side can tell it
     * from the Handle overload.
     */
    public void remove (java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  org.omg.CORBA.portable.OutputStream $out = (org.omg.CORBA.portable.OutputStream) _request ("remove__java_lang_Object", true);
                  // writeAny writes the argument as a CORBA any, so its runtime type travels with
                  // it.
                  Util.writeAny ($out,arg0);
                  // Only the absence of an exception matters; the reply body is not read.
                  _invoke ($out);
                  return;
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                  // RemoveException is the only declared application exception for both remove
                  // overloads.
                  if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value (removeExceptionClass!=null?removeExceptionClass: (removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                  else
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  // After the retried call returns, the finally block releases the reply and the
                  // method ends normally.
                  remove (arg0);
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!

          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("remove__java_lang_Object", ejbHomeClass!=null?ejbHomeClass:( ejbHomeClass=loadClass("javax.ejb.EJBHome")));
          // Both steps are needed: the retry does the work, and the return keeps the null servant
          // from being used below.
          if ($so == null)
            {
              remove (arg0);
              return;
            }

          try
            {
              // The primary key object is copied first, so the servant never sees the caller's
              // instance.
              java.lang.Object arg0Copy = (java.lang.Object) javax.rmi.CORBA.Util.copyObject (arg0,_orb());
              ((javax.ejb.EJBHome)$so.servant).remove (arg0Copy);
            }
          catch (Throwable ex)
            {
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              // A copied RemoveException keeps its declared type; any other throwable is wrapped.
              if( exCopy instanceof javax.ejb.RemoveException )
                  throw (javax.ejb.RemoveException) exCopy;
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

    /**
     * Same flow as the Object overload, but the handle goes out as an abstract interface.
     */
    public void remove (javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
      if (!Util.isLocal(this))
        {
          try
            {
              org.omg.CORBA.portable.InputStream $in = null;
              try
                {
                  // Overload name "remove__javax_ejb_Handle" keeps this request apart from the
                  // Object overload on the remote side.
                  org.omg.CORBA.portable.OutputStream $out = (org.omg.CORBA.portable.OutputStream) _request ("remove__javax_ejb_Handle", true);
                  // writeAbstractObject writes the handle as an object reference or as a value,
                  // depending on the runtime object.
                  Util.writeAbstractObject ($out,arg0);
                  _invoke ($out);
                  return;
                }
              catch (org.omg.CORBA.portable.ApplicationException $ex)
                {
                  $in = $ex.getInputStream ();
                  String _id = $in.read_string ();
                  if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    throw (javax.ejb.RemoveException)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value (removeExceptionClass!=null? removeExceptionClass: (removeExceptionClass=loadClass("javax.ejb.RemoveException")));
                  else
                    throw new java.rmi.UnexpectedException (_id);
                }
              catch (org.omg.CORBA.portable.RemarshalException $rm)
                {
                  // The retry repeats the whole call, local check included, with the same handle.
                  remove (arg0);
                }
              finally
                {
                  _releaseReply ($in);
                }
            }
          catch (org.omg.CORBA.SystemException ex)
            {
              throw javax.rmi.CORBA.Util.mapSystemException (ex);
            }
        }
      else
        {
          // This is a local call!
          org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("remove__javax_ejb_Handle", ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome")));
          // As in the Object overload, the return stops the method from going on with a null
          // servant.
          if ($so == null)
            {
              remove (arg0);
              return;
            }

          try
            {
              // The handle is copied before the servant receives it, so the servant does not share
              // the caller's handle object.
              javax.ejb.Handle arg0Copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject (arg0,_orb());
              ((javax.ejb.EJBHome)$so.servant).remove (arg0Copy);
            }
          catch (Throwable ex)
            {
              Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject (ex, _orb());
              if( exCopy instanceof javax.ejb.RemoveException )
                  throw (javax.ejb.RemoveException) exCopy;
              // Anything other than RemoveException reaches the caller in the form given by
              // wrapException.
              throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
          finally
            {
              _servant_postinvoke ($so);
            }
        }
    }

} // class _ReportSectionHome_Stub
