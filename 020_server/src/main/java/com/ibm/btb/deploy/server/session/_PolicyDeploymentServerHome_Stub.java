/*
 * Client-side RMI-IIOP proxy for the deployment server's EJB home. Each home call either travels
 * over the ORB as a named request or, when the target shares the process, goes straight to the
 * servant. Every method has two branches. The remote branch marshals arguments, invokes,
 * unmarshals the reply and maps failures. The local branch brackets a direct call with
 * _servant_preinvoke and _servant_postinvoke and copies values to keep pass-by-value behaviour. A
 * retry after a remarshal request or a missing local servant is done by the method calling itself,
 * and an outer catch sends every throwable through rethrowUnchecked so it leaves unchanged.
 */
package com.ibm.btb.deploy.server.session;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Extends the CORBA Stub base class, which supplies the delegate-backed _request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb calls used by every method here.
 */
public class _PolicyDeploymentServerHome_Stub extends Stub implements PolicyDeploymentServerHome {
    /**
     * Repository ids this stub answers to, filled once in the static block and shared by all
     * instances.
     */
    private static final String[] _type_ids;
    
     /**
      * Returns the shared array itself, not a copy, so a caller that changed it would change the
      * ids for every instance.
      */
     public String[] _ids() {
      return _type_ids;
   }
   


  /**
   * Asks the home for a new bean reference; remotely the reply is read as an object reference
   * narrowed to PolicyDeploymentServer, locally the servant's result is copied through the ORB
   * before it is returned.
   */
  public com.ibm.btb.deploy.server.session.PolicyDeploymentServer create() throws java.rmi.RemoteException , javax.ejb.CreateException
  {
    try {
          // Util.isLocal picks the branch: when it is false the target lives outside this ORB and
          // the call must be marshalled.
          if( !Util.isLocal(this) ) {
             try {
                      
                      InputStream $in = null;
                      try {
                         // The operation name must match what the server side dispatches on; true
                         // asks for a reply.
                         org.omg.CORBA.portable.OutputStream $out = _request( "create", true);
                         // $in is declared outside this try so the finally block can release
                         // whichever reply stream was obtained, including the one taken from an
                         // ApplicationException; it stays null if _invoke throws first.
                         $in = (InputStream)_invoke($out);
                         
                         com.ibm.btb.deploy.server.session.PolicyDeploymentServer $result = (PolicyDeploymentServer)$in.read_Object(PolicyDeploymentServer.class);
                           return $result;
                           



                      } catch( ApplicationException $ex ) {
                         // A declared user exception arrives as an ApplicationException whose
                         // stream begins with the exception's repository id string.
                         $in = (InputStream)$ex.getInputStream();
                         String _id = $in.read_string();
                         
                           // Only the id for CreateException is read back as that exception type;
                           // any other id becomes an UnexpectedException carrying the id text.
                           if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                               throw (javax.ejb.CreateException)$in.read_value(javax.ejb.CreateException.class);
                           else
                               throw new UnexpectedException(_id);
                           
                      } catch( RemarshalException $rm ) {
                         // The ORB asked for the request to be sent again, so the whole method is
                         // re-entered and builds a fresh request.
                         return create(  );
                      } finally {
                         _releaseReply($in);
                      }          
             } catch( SystemException $ex ) {
                // CORBA system exceptions are translated into the corresponding
                // java.rmi.RemoteException subtypes before leaving.
                throw Util.mapSystemException($ex);
             }
           } else {
              // The servant is checked against PolicyDeploymentServerHome because create is
              // declared there; the metadata, handle and remove calls check against EJBHome
              // instead.
              ServantObject _so = _servant_preinvoke( "create", PolicyDeploymentServerHome.class );
              // A null servant means the local shortcut is not available for this call, so the
              // method starts over and evaluates isLocal again.
              if( _so == null )  {
                 return create(  );
              }       
              PolicyDeploymentServer _result;
              
           
             try {
                  PolicyDeploymentServerHome _self = (PolicyDeploymentServerHome) _so.servant;
                  com.ibm.btb.deploy.server.session.PolicyDeploymentServer $result = _self.create(  );
                  // The result is copied through the ORB so the caller gets the same value
                  // semantics as a remote call and shares no state with the servant.
                  _result = (PolicyDeploymentServer)Util.copyObject($result , _orb());
                  return _result;
                 
              }  catch (CreateException $ex ) {
                   // A declared CreateException is copied and rethrown as itself; every other
                   // throwable, checked or not, is copied and then wrapped by Util.wrapException.
                   throw (CreateException)Util.copyObject($ex , _orb());
              }  catch( Throwable $ex ) {
                    Throwable $ex2 = (Throwable)Util.copyObject( $ex, _orb() );
                    throw Util.wrapException( $ex2 );
              } finally {
                  // Runs on every exit, including exceptions, so each successful preinvoke is
                  // paired with exactly one postinvoke.
                  _servant_postinvoke(_so);
              }
           }
    } catch (Throwable thrown) {
        // Rethrows the caught throwable as it is, including the declared RemoteException and
        // CreateException, without wrapping it.
        rethrowUnchecked(thrown);
        // Never reached because rethrowUnchecked always throws; the statement only satisfies the
        // language's rule that the method must return a value.
        return null;
    }
  }

  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException 
  {
    try {
          if( !Util.isLocal(this) ) {
             try {
                      
                      InputStream $in = null;
                      try {
                         // EJBMetaData is read as an attribute, so the operation name carries the
                         // _get_ prefix instead of the Java method name.
                         org.omg.CORBA.portable.OutputStream $out = _request( "_get_EJBMetaData", true);
                         $in = (InputStream)_invoke($out);
                         
                         // The metadata travels as a serializable value type, so it is read with
                         // read_value rather than as an object reference.
                         javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value(javax.ejb.EJBMetaData.class);
                           return $result;
                           



                      } catch( ApplicationException $ex ) {
                         $in = (InputStream)$ex.getInputStream();
                         String _id = $in.read_string();
                         
                         // getEJBMetaData declares no application exceptions, so every id reported
                         // here becomes an UnexpectedException.
                         throw new UnexpectedException(_id);
                         
                      } catch( RemarshalException $rm ) {
                         return getEJBMetaData(  );
                      } finally {
                         _releaseReply($in);
                      }          
             } catch( SystemException $ex ) {
                throw Util.mapSystemException($ex);
             }
           } else {
              ServantObject _so = _servant_preinvoke( "_get_EJBMetaData", EJBHome.class );
              if( _so == null )  {
                 return getEJBMetaData(  );
              }       
              EJBMetaData _result;
              
           
             try {
                  EJBHome _self = (EJBHome) _so.servant;
                  javax.ejb.EJBMetaData $result = _self.getEJBMetaData(  );
                  _result = (EJBMetaData)Util.copyObject($result , _orb());
                  return _result;
                 
 
             }  catch( Throwable $ex ) {
                    Throwable $ex2 = (Throwable)Util.copyObject( $ex, _orb() );
                    throw Util.wrapException( $ex2 );
              } finally {
                  _servant_postinvoke(_so);
              }
           }
    } catch (Throwable thrown) {
        rethrowUnchecked(thrown);
        return null;
    }
  }

  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException 
  {
    try {
          if( !Util.isLocal(this) ) {
             try {
                      
                      InputStream $in = null;
                      try {
                         org.omg.CORBA.portable.OutputStream $out = _request( "_get_homeHandle", true);
                         $in = (InputStream)_invoke($out);
                         
                         // HomeHandle is read as an abstract interface, so the reply may hold
                         // either an object reference or a value.
                         javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface(javax.ejb.HomeHandle.class);
                           return $result;
                           



                      } catch( ApplicationException $ex ) {
                         $in = (InputStream)$ex.getInputStream();
                         String _id = $in.read_string();
                         
                         throw new UnexpectedException(_id);
                         
                      } catch( RemarshalException $rm ) {
                         return getHomeHandle(  );
                      } finally {
                         _releaseReply($in);
                      }          
             } catch( SystemException $ex ) {
                throw Util.mapSystemException($ex);
             }
           } else {
              // Same attribute-style name as the remote branch, checked against EJBHome, where
              // getHomeHandle is declared.
              ServantObject _so = _servant_preinvoke( "_get_homeHandle", EJBHome.class );
              if( _so == null )  {
                 return getHomeHandle(  );
              }       
              HomeHandle _result;
              
           
             try {
                  EJBHome _self = (EJBHome) _so.servant;
                  javax.ejb.HomeHandle $result = _self.getHomeHandle(  );
                  _result = (HomeHandle)Util.copyObject($result , _orb());
                  return _result;
                 
 
             }  catch( Throwable $ex ) {
                    Throwable $ex2 = (Throwable)Util.copyObject( $ex, _orb() );
                    throw Util.wrapException( $ex2 );
              } finally {
                  _servant_postinvoke(_so);
              }
           }
    } catch (Throwable thrown) {
        rethrowUnchecked(thrown);
        return null;
    }
  }

  
  public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException ,javax.ejb.RemoveException 
  {
    try {
          if( !Util.isLocal(this) ) {
             try {
                      
                      InputStream $in = null;
                      try {
                         // The two remove overloads are told apart by the parameter type folded
                         // into the operation name.
                         org.omg.CORBA.portable.OutputStream $out = _request( "remove__java_lang_Object", true);
                          // The primary key can be of any type, so it is written as a CORBA any
                          // that carries its own type information.
                          Util.writeAny($out,primaryKey); 
                         _invoke($out);
                         
                           return;
                           



                      } catch( ApplicationException $ex ) {
                         $in = (InputStream)$ex.getInputStream();
                         String _id = $in.read_string();
                         
                           if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                               throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                           else
                               throw new UnexpectedException(_id);

                         
                      } catch( RemarshalException $rm ) {
                         // Retries the request; because the method is void, control then falls
                         // through to the finally block instead of returning a value.
                         remove( primaryKey );
                      } finally {
                         _releaseReply($in);
                      }          
             } catch( SystemException $ex ) {
                throw Util.mapSystemException($ex);
             }
           } else {
              ServantObject _so = _servant_preinvoke( "remove__java_lang_Object", EJBHome.class );
              if( _so == null )  {
                 remove( primaryKey );
                 return;
              }       
              
           
             try {
                   // The key is copied before the servant sees it, so the servant cannot alter the
                   // caller's object, matching the by-value rule of a remote call.
                   Object primaryKey_copy = Util.copyObject(primaryKey, _orb()); 
                   EJBHome _self = (EJBHome) _so.servant;
                    _self.remove(primaryKey_copy);
                    
                 
                 
              }  catch (RemoveException $ex ) {
                   throw (RemoveException)Util.copyObject($ex , _orb());
              }  catch( Throwable $ex ) {
                    Throwable $ex2 = (Throwable)Util.copyObject( $ex, _orb() );
                    throw Util.wrapException( $ex2 );
              } finally {
                  _servant_postinvoke(_so);
              }
           }
    } catch (Throwable thrown) {
        rethrowUnchecked(thrown);
    }
  }

  public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException ,javax.ejb.RemoveException 
  {
    try {
          if( !Util.isLocal(this) ) {
             try {
                      
                      InputStream $in = null;
                      try {
                         org.omg.CORBA.portable.OutputStream $out = _request( "remove__javax_ejb_Handle", true);
                          // A Handle may be a reference or a value, so it is written as an
                          // abstract object.
                          Util.writeAbstractObject($out,handle); 
                         _invoke($out);
                         
                           return;
                           



                      } catch( ApplicationException $ex ) {
                         $in = (InputStream)$ex.getInputStream();
                         String _id = $in.read_string();
                         
                           if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                               throw (javax.ejb.RemoveException)$in.read_value(javax.ejb.RemoveException.class);
                           else
                               throw new UnexpectedException(_id);
                               
                      } catch( RemarshalException $rm ) {
                         remove( handle );
                      } finally {
                         _releaseReply($in);
                      }          
             } catch( SystemException $ex ) {
                throw Util.mapSystemException($ex);
             }
           } else {
              ServantObject _so = _servant_preinvoke( "remove__javax_ejb_Handle", EJBHome.class );
              if( _so == null )  {
                 remove( handle );
                 return;
              }       
              
           
             try {
                   // The handle is copied through the ORB, like the primary key above, before it
                   // reaches the servant.
                   Handle handle_copy = (Handle)Util.copyObject(handle, _orb()); 
                   EJBHome _self = (EJBHome) _so.servant;
                    _self.remove(handle_copy);
                    
                 
                 
              }  catch (RemoveException $ex ) {
                   throw (RemoveException)Util.copyObject($ex , _orb());
              }  catch( Throwable $ex ) {
                    Throwable $ex2 = (Throwable)Util.copyObject( $ex, _orb() );
                    throw Util.wrapException( $ex2 );
              } finally {
                  _servant_postinvoke(_so);
              }
           }
    } catch (Throwable thrown) {
        rethrowUnchecked(thrown);
    }
  }
  



  /**
   * Sets nothing itself; a delegate must be attached before any method runs, since _request and
   * _servant_preinvoke go through it.
   */
  public _PolicyDeploymentServerHome_Stub()
  {
  }





        // Rethrows any throwable without having to declare it
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T 
        {
                // The cast to T is unchecked and erased, so the original throwable escapes with
                // its own type and the method never returns normally.
                throw (T) t;
        }


        static {
       // Most derived interface first, then EJBHome; _ids reports them in this order.
       _type_ids = new String[] {
       "RMI:com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"      
       };
    }
  
    }
